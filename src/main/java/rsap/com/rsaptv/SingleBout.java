/*
 * Shows the details of one bout between two boxers, filled entirely from string extras on the
 * launching intent. onCreate inflates the layout, binds every view, copies each extra into a
 * field, then starts two Picasso image loads and writes the text views, and the back button closes
 * the screen. Views can only be bound after setContentView, and the extras must be read before the
 * views are filled, so this order has to stay.
 */
package rsap.com.rsaptv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class SingleBout extends AppCompatActivity {

    ImageButton back;
    TextView bout_title, boxer_one_profile, boxer_one_name, boxer_two_name, boxer_one_profile_details, boxer_one_career_record, boxer_two_profile, boxer_two_profile_details, boxer_two_career_record, bout_venue, bout_date;
    ImageView boxer_one_image, boxer_two_image;

    String str_boxer_one_image, str_boxer_two_image, str_boxer_one_name, str_boxer_two_name, str_bout_title, str_boxer_one_profile, str_boxer_one_profile_details, str_boxer_one_career_record, str_boxer_two_profile, str_boxer_two_profile_details, str_boxer_two_career_record, str_bout_venue, str_bout_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById only finds views of the layout inflated here, so every lookup below depends
        // on this call coming first.
        setContentView(R.layout.activity_single_bout);

        // Back Button
        back = (ImageButton) findViewById(R.id.back);

        // Bout Details
        boxer_one_image = (ImageView) findViewById(R.id.boxer_one_image);
        boxer_two_image = (ImageView) findViewById(R.id.boxer_two_image);
        boxer_one_name = (TextView) findViewById(R.id.boxer_one_name);
        boxer_two_name = (TextView) findViewById(R.id.boxer_two_name);
        bout_title = (TextView) findViewById(R.id.bout_title);
        boxer_one_profile = (TextView) findViewById(R.id.boxer_one_profile);
        boxer_one_profile_details = (TextView) findViewById(R.id.boxer_one_profile_details);
        boxer_one_career_record = (TextView) findViewById(R.id.boxer_one_career_record);
        boxer_two_profile = (TextView) findViewById(R.id.boxer_two_profile);
        boxer_two_profile_details = (TextView) findViewById(R.id.boxer_two_profile_details);
        boxer_two_career_record = (TextView) findViewById(R.id.boxer_two_career_record);
        bout_venue = (TextView) findViewById(R.id.bout_venue);
        bout_date = (TextView) findViewById(R.id.bout_date);

        // Intent Bundle Data
        Intent i = getIntent();
        str_boxer_one_image = i.getStringExtra("str_boxer_one_image");
        str_boxer_two_image = i.getStringExtra("str_boxer_two_image");
        str_boxer_one_name = i.getStringExtra("str_boxer_one_name");
        str_boxer_two_name = i.getStringExtra("str_boxer_two_name");
        str_bout_title = i.getStringExtra("str_bout_title");
        str_boxer_one_profile_details = i.getStringExtra("str_boxer_one_profile_details");
        str_boxer_one_career_record = i.getStringExtra("str_boxer_one_career_record");
        str_boxer_two_profile_details = i.getStringExtra("str_boxer_two_profile_details");
        str_boxer_two_career_record = i.getStringExtra("str_boxer_two_career_record");
        str_bout_venue = i.getStringExtra("str_bout_venue");
        str_bout_date = i.getStringExtra("str_bout_date");

        // Load Images
        Picasso.with(SingleBout.this).load(str_boxer_one_image).placeholder(R.mipmap.default_back_ash).fit().centerCrop().error(R.mipmap.default_back_ash).into(boxer_one_image);
        Picasso.with(SingleBout.this).load(str_boxer_two_image).placeholder(R.mipmap.default_back_ash).fit().centerCrop().error(R.mipmap.default_back_ash).into(boxer_two_image);

        // Load Text
        boxer_one_name.setText(str_boxer_one_name);
        boxer_two_name.setText(str_boxer_two_name);
        bout_title.setText(str_bout_title);
        // String concatenation turns a missing name into the word null, so an absent extra shows
        // "null Profile" instead of an empty label.
        boxer_one_profile.setText(str_boxer_one_name+" Profile");
        boxer_one_profile_details.setText(str_boxer_one_profile_details);
        boxer_one_career_record.setText(str_boxer_one_career_record);
        boxer_two_profile.setText(str_boxer_two_name+" Profile");
        boxer_two_profile_details.setText(str_boxer_two_profile_details);
        boxer_two_career_record.setText(str_boxer_two_career_record);
        // Fixed prefixes label the values, with two spaces after each colon; a missing extra
        // prints as null after the prefix.
        bout_venue.setText("VENUE:  "+str_bout_venue);
        bout_date.setText("DATE:  "+str_bout_date);

        // onBackPressed returns to the previous screen the same way the system back key does.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
