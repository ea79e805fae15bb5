/*
 * Checks the Utils helpers: dp to pixel conversion at a fixed density, and view positions measured
 * relative to the window as the sum of offsets up to the activity's content view.
 */
package rsap.com.rsaptv;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    @Config(qualifiers = "hdpi")
    public void dpToPxTruncates() {
        // At hdpi the density is 1.5, so 10 dp gives exactly 15 px, while 1 dp gives 1.5 and is
        // expected to truncate to 1 rather than round to 2.
        assertEquals(15, Utils.dpToPx(10, RuntimeEnvironment.getApplication().getResources()));
        assertEquals(1, Utils.dpToPx(1, RuntimeEnvironment.getApplication().getResources()));
    }

    @Test
    public void relativeTopAndLeftSumUpToTheContentView() {
        SingleBout bout = Robolectric.buildActivity(SingleBout.class, new Intent()).setup().get();
        View content = bout.findViewById(android.R.id.content);
        View name = bout.findViewById(R.id.boxer_two_name);
        // Moved off the window's corner, so that the content view's own top and left count
        content.offsetTopAndBottom(7);
        content.offsetLeftAndRight(3);
        int[] contentAt = new int[2];
        int[] nameAt = new int[2];
        content.getLocationInWindow(contentAt);
        name.getLocationInWindow(nameAt);
        // The expected value is the name's offset inside the content view, taken from window
        // positions, plus the content view's own left edge.
        assertEquals(nameAt[0] - contentAt[0] + content.getLeft(), Utils.getRelativeLeft(name));
        assertEquals(nameAt[1] - contentAt[1] + content.getTop(), Utils.getRelativeTop(name));
    }
}
