/*
 * Plays a video full screen from the URL in the "video" extra, with the standard media controls;
 * the other extras are read into fields, but playback uses only the URL.
 */
package rsap.com.rsaptv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

public class VideoFullscreen extends AppCompatActivity {

    String str_url, str_title, str_details, str_boxers, str_venue, str_date, str_id, str_status, str_format;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_fullscreen);

        // Catch bundle data
        Intent i = getIntent();
        str_url = i.getStringExtra("video");
        str_title = i.getStringExtra("title");
        str_details = i.getStringExtra("details");
        str_boxers = i.getStringExtra("boxers");
        str_venue = i.getStringExtra("venue");
        str_date = i.getStringExtra("date");

        VideoView vidView = (VideoView)findViewById(R.id.myVideo);
        MediaController vidControl = new MediaController(this);
        vidControl.setAnchorView(vidView);
        vidView.setMediaController(vidControl);
        // Uri.parse throws on null, so the "video" extra must be present.
        Uri vidUri = Uri.parse(str_url);
        vidView.setVideoURI(vidUri);
        // Starting before the stream is prepared is allowed; VideoView begins playing once
        // preparation completes.
        vidView.start();
    }
}
