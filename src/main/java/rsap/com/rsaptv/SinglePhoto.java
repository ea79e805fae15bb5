/*
 * Displays a single post as a full image with its caption, both passed in as the "photo" and
 * "text" extras of the launching intent. onCreate binds the views, reads the extras, wires the
 * back button, then loads the image and sets the caption.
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

public class SinglePhoto extends AppCompatActivity {

    ImageButton back;
    TextView text;
    ImageView image;

    String image_str, text_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_photo);

        back = (ImageButton) findViewById(R.id.back);

        text = (TextView) findViewById(R.id.item_post_text);
        image = (ImageView) findViewById(R.id.item_post_image);

        // Get Photo and Text
        Intent in = getIntent();
        image_str = in.getStringExtra("photo");
        text_str = in.getStringExtra("text");

        // On Click
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Set Image From Post
        Picasso.with(SinglePhoto.this).load(image_str).placeholder(R.mipmap.default_back_ash).fit().centerCrop().error(R.mipmap.default_back_ash).into(image);

        // Photo Text
        text.setText(text_str);
    }
}
