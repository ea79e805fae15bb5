/*
 * Checks the rounded-corner transform on an 80 by 60 solid red bitmap: the size is kept, a corner
 * turns transparent, the middle stays red and the source ends up recycled.
 */
package rsap.com.rsaptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedCornersTransformTest {

    @Test
    public void roundsOffTheCornersAndRecyclesTheSource() {
        Bitmap source = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);

        Bitmap rounded = new RoundedCornersTransform().transform(source);

        assertEquals(80, rounded.getWidth());
        assertEquals(60, rounded.getHeight());
        // The radius is min(80, 60) / 8 = 7.5, so pixel (0, 0) falls outside the rounded
        // rectangle.
        assertEquals(Color.TRANSPARENT, rounded.getPixel(0, 0));
        assertEquals(Color.RED, rounded.getPixel(40, 30));
        assertTrue(source.isRecycled());
    }
}
