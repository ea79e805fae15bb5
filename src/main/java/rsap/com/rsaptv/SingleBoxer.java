/*
 * Shows a boxer profile screen whose only filled content is a photo, loaded from the "picture"
 * extra of the launching intent. onCreate inflates the layout, reads the extra, binds the views
 * and hands the image to Picasso, and the back button closes the screen.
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

public class SingleBoxer extends AppCompatActivity {

    ImageButton back;
    TextView profileNickname, profileName, profileBio;
    ImageView profilePic, profileBanner;
    String str_profile_pic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_boxer);

        // Get Profile Pic
        Intent i = getIntent();
        str_profile_pic = i.getStringExtra("picture");

        back = (ImageButton) findViewById(R.id.back);

        profileName = (TextView) findViewById(R.id.profileName);
        profileNickname = (TextView) findViewById(R.id.profileNickname);
        profilePic = (ImageView) findViewById(R.id.profilePic);
        profileBio = (TextView) findViewById(R.id.profileBio);
        profileBanner = (ImageView) findViewById(R.id.profileBanner);

        // Load Image
        Picasso.with(SingleBoxer.this).load(str_profile_pic).placeholder(R.mipmap.default_back_ash).fit().centerCrop().error(R.mipmap.default_back_ash).transform(new RoundedCornersTransform()).into(profilePic);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
