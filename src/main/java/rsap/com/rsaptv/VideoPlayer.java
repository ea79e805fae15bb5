/*
 * Streams a fight video inline while showing its boxers, title, details, venue and date, all taken
 * from the launching intent's extras. onCreate reads the extras, binds the views, wires the
 * fullscreen and back buttons, fills the text and finally starts playback. The fullscreen button
 * copies the same six extras into a VideoFullscreen intent, so both screens share one set of keys.
 */
package rsap.com.rsaptv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

public class VideoPlayer extends AppCompatActivity {

    ImageButton back, fullscreen;
    TextView boxer_names, title, details, venue, date;

    String str_url, str_title, str_details, str_boxers, str_venue, str_date, str_id, str_status, str_format;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        // Catch bundle data
        Intent i = getIntent();
        str_url = i.getStringExtra("video");
        str_title = i.getStringExtra("title");
        str_details = i.getStringExtra("details");
        str_boxers = i.getStringExtra("boxers");
        str_venue = i.getStringExtra("venue");
        str_date = i.getStringExtra("date");

        // Boxers
        boxer_names = (TextView) findViewById(R.id.boxer_names);
        // Information Text
        title = (TextView) findViewById(R.id.title);
        details = (TextView) findViewById(R.id.details);
        venue = (TextView) findViewById(R.id.venue);
        date = (TextView) findViewById(R.id.date);

        // Back Button
        back = (ImageButton) findViewById(R.id.back);

        // Fullscreen
        fullscreen = (ImageButton) findViewById(R.id.fullscreen);
        fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the URL and the text are passed, not the playback position, so the
                // fullscreen screen starts the video from the beginning.
                Intent in = new Intent(getApplicationContext(), VideoFullscreen.class);
                in.putExtra("video", str_url);
                in.putExtra("title", str_title);
                in.putExtra("details", str_details);
                in.putExtra("boxers", str_boxers);
                in.putExtra("venue", str_venue);
                in.putExtra("date", str_date);
                startActivity(in);
            }
        });

        // Back Button
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Tells the user to wait, since VideoView shows nothing until the stream is prepared.
        Toast.makeText(getApplicationContext(), "Streaming Video ... Please Wait", Toast.LENGTH_LONG).show();

        // Boxer Names
        boxer_names.setText(str_boxers);
        // Information Text
        title.setText(str_title);
        details.setText(str_details);
        venue.setText(str_venue);
        date.setText(str_date);

        VideoView vidView = (VideoView)findViewById(R.id.myVideo);
        MediaController vidControl = new MediaController(this);
        // Anchoring places the control bar over the video view; without a controller the user
        // cannot pause or seek.
        vidControl.setAnchorView(vidView);
        vidView.setMediaController(vidControl);
        // Uri.parse throws on a null string, so a missing "video" extra stops onCreate here.
        Uri vidUri = Uri.parse(str_url);
        vidView.setVideoURI(vidUri);
        vidView.start();
    }
}
