/*
 * Starts each screen through Robolectric with hand-built intent extras, then checks the texts,
 * pictures and video state that the screen shows and the intents it sends on. Pictures come from a
 * real PNG written to a temporary folder and served to Picasso as a file URL. Picasso delivers
 * them asynchronously, so the loaded helper steps the main looper until the image view holds the
 * loaded drawable. The fullscreen video test feeds the intent captured from the player into the
 * fullscreen screen, so both screens are checked against the same extras.
 */
package rsap.com.rsaptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Native graphics mode makes bitmaps carry real pixels, so colours read back with getPixel can be
 * compared.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    /**
     * Each test gets a fresh folder, removed after the test, so repeated calls to picture in
     * separate tests do not clash over the same file name.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // A solid blue PNG on disk, as a file:// URL for Picasso
    private String picture() throws Exception {
        File file = folder.newFile("picture.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + file.getAbsolutePath();
    }

    // Runs the main looper until Picasso has delivered a loaded picture into the view
    private static Bitmap loaded(ImageView view) throws InterruptedException {
        // Waits at most ten seconds. Each round advances the main looper by 100 ms so that posted
        // Picasso callbacks run, then sleeps briefly so that Picasso's background work can
        // progress. The assertion fails the test once the deadline passes.
        long end = System.currentTimeMillis() + 10000;
        while (!view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable")) {
            assertTrue("no picture delivered", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // The cast relies on the delivered drawable being a BitmapDrawable, which gives back the
        // bitmap that was actually shown.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void singlePhotoShowsPictureAndText() throws Exception {
        // The picture travels as a URL string under the key "photo" and the caption under "text".
        Intent intent = new Intent().putExtra("photo", picture()).putExtra("text", "Caption");
        SinglePhoto photo = Robolectric.buildActivity(SinglePhoto.class, intent).setup().get();

        assertEquals("Caption", text(photo, R.id.item_post_text));
        assertEquals(Color.BLUE, loaded((ImageView) photo.findViewById(R.id.item_post_image)).getPixel(5, 5));

        photo.findViewById(R.id.back).performClick();
        assertTrue(photo.isFinishing());
    }

    @Test
    public void singlePhotoWithoutPhotoShowsPlaceholder() {
        // Without a "photo" extra, the test expects the default image from
        // R.mipmap.default_back_ash, identified by the resource ID it was created from.
        SinglePhoto photo = Robolectric.buildActivity(SinglePhoto.class, new Intent().putExtra("text", "Caption")).setup().get();

        assertEquals("Caption", text(photo, R.id.item_post_text));
        ImageView image = (ImageView) photo.findViewById(R.id.item_post_image);
        assertEquals(R.mipmap.default_back_ash, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void singleBoutShowsBothBoxers() throws Exception {
        String picture = picture();
        // The same picture URL is used for both boxers, so both image views must finish loading.
        Intent intent = new Intent().putExtra("str_boxer_one_image", picture).putExtra("str_boxer_two_image", picture)
                .putExtra("str_boxer_one_name", "Ali").putExtra("str_boxer_two_name", "Frazier").putExtra("str_bout_title", "Title")
                .putExtra("str_boxer_one_profile_details", "Details 1").putExtra("str_boxer_one_career_record", "Record 1")
                .putExtra("str_boxer_two_profile_details", "Details 2").putExtra("str_boxer_two_career_record", "Record 2")
                .putExtra("str_bout_venue", "Garden").putExtra("str_bout_date", "1971");
        SingleBout bout = Robolectric.buildActivity(SingleBout.class, intent).setup().get();

        assertEquals("Ali", text(bout, R.id.boxer_one_name));
        assertEquals("Frazier", text(bout, R.id.boxer_two_name));
        assertEquals("Title", text(bout, R.id.bout_title));
        // The profile headings are expected to be built from each name plus " Profile", for
        // example "Ali" gives "Ali Profile".
        assertEquals("Ali Profile", text(bout, R.id.boxer_one_profile));
        assertEquals("Details 1", text(bout, R.id.boxer_one_profile_details));
        assertEquals("Record 1", text(bout, R.id.boxer_one_career_record));
        assertEquals("Frazier Profile", text(bout, R.id.boxer_two_profile));
        assertEquals("Details 2", text(bout, R.id.boxer_two_profile_details));
        assertEquals("Record 2", text(bout, R.id.boxer_two_career_record));
        // Venue and date carry a label followed by two spaces before the value.
        assertEquals("VENUE:  Garden", text(bout, R.id.bout_venue));
        assertEquals("DATE:  1971", text(bout, R.id.bout_date));
        loaded((ImageView) bout.findViewById(R.id.boxer_one_image));
        loaded((ImageView) bout.findViewById(R.id.boxer_two_image));
    }

    @Test
    public void singleBoxerShowsRoundedPicture() throws Exception {
        SingleBoxer boxer = Robolectric.buildActivity(SingleBoxer.class, new Intent().putExtra("picture", picture())).setup().get();

        Bitmap shown = loaded((ImageView) boxer.findViewById(R.id.profilePic));
        // A transparent corner with a blue centre means the rounded-corner transform was applied
        // to the loaded picture.
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    private static VideoPlayer videoPlayer() {
        // The video URL only needs to parse. ShadowVideoView records the URI and state without
        // fetching anything.
        Intent intent = new Intent().putExtra("video", "http://localhost/bout.mp4").putExtra("title", "Title")
                .putExtra("details", "Details").putExtra("boxers", "Ali vs Frazier").putExtra("venue", "Garden").putExtra("date", "1971");
        return Robolectric.buildActivity(VideoPlayer.class, intent).setup().get();
    }

    @Test
    public void videoPlayerStreamsAndOpensFullscreen() {
        VideoPlayer player = videoPlayer();

        assertEquals("Ali vs Frazier", text(player, R.id.boxer_names));
        assertEquals("Title", text(player, R.id.title));
        assertEquals("Details", text(player, R.id.details));
        assertEquals("Garden", text(player, R.id.venue));
        assertEquals("1971", text(player, R.id.date));
        // A toast announcing the stream is expected as soon as the screen is set up.
        assertEquals("Streaming Video ... Please Wait", ShadowToast.getTextOfLatestToast());
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.myVideo));
        assertEquals("http://localhost/bout.mp4", video.getVideoURIString());
        // START means the screen told the video view to play once it was set up.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        player.findViewById(R.id.fullscreen).performClick();
        // Robolectric records started activities instead of launching them, so the fullscreen
        // intent can be inspected here.
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(VideoFullscreen.class.getName(), next.getComponent().getClassName());
        // All six extras must reach the fullscreen screen with the same values the player
        // received.
        for (String key : new String[] {"video", "title", "details", "boxers", "venue", "date"}) {
            assertEquals(player.getIntent().getStringExtra(key), next.getStringExtra(key));
        }

        player.findViewById(R.id.back).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void videoFullscreenPlaysWhatThePlayerHandsOn() {
        VideoPlayer player = videoPlayer();
        player.findViewById(R.id.fullscreen).performClick();
        Intent next = shadowOf(player).getNextStartedActivity();

        // Building the fullscreen screen from the captured intent checks the hand-off end to end,
        // with no extras written by hand.
        VideoFullscreen fullscreen = Robolectric.buildActivity(VideoFullscreen.class, next).setup().get();

        ShadowVideoView video = shadowOf((VideoView) fullscreen.findViewById(R.id.myVideo));
        assertEquals("http://localhost/bout.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
