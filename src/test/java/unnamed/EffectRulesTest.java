/*
 * Each test builds a small bitmap and runs it through render. render asks FilterManager for an
 * effect's filter set, installs that set on the shared processor and keeps a holder for it, then
 * commits the photo. The slider test reuses that holder and the processor to re-render at other
 * strengths. render relies on the callback having run before commit. JUnit makes a fresh instance
 * per test, so processor and holder never carry over between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The effects' rules, through the processor and filter sets as the editor drives them. */
@RunWith(RobolectricTestRunner.class)
public class EffectRulesTest {
    /**
     * Each colour becomes one pixel of a 4x1 photo, so pixel i holds COLOURS[i].
     */
    static final int[] COLOURS = {Color.rgb(200, 100, 50), Color.rgb(10, 20, 30), Color.rgb(255, 0, 128), Color.rgb(90, 90, 90)};

    final ImageProcessor processor = new ImageProcessor(RuntimeEnvironment.getApplication());
    FilterManager.FilterSetHolder holder;

    @Test
    public void colourRules() {
        Bitmap photo = photo(COLOURS);
        // Only equal channels are checked for gray, not which gray level results.
        Bitmap gray = render(FilterSet.GRAY, photo);
        Bitmap red = render(FilterSet.RED, photo);
        Bitmap twice = render(FilterSet.INVERT, render(FilterSet.INVERT, photo));
        for (int i = 0; i < COLOURS.length; i++) {
            int g = gray.getPixel(i, 0);
            assertEquals(Color.red(g), Color.green(g));
            assertEquals(Color.green(g), Color.blue(g));
            // The red effect keeps the red channel and zeroes green and blue.
            assertEquals(Color.rgb(Color.red(COLOURS[i]), 0, 0), red.getPixel(i, 0));
            // Inverting twice must give back every colour exactly.
            assertEquals(COLOURS[i], twice.getPixel(i, 0));
        }
        // Each channel becomes 255 minus itself: 200, 100, 50 give 55, 155, 205.
        assertEquals(Color.rgb(55, 155, 205), render(FilterSet.INVERT, photo).getPixel(0, 0));
    }

    @Test
    public void theSliderMovesTheStrength() {
        Bitmap photo = photo(Color.rgb(40, 40, 40));
        // This render also leaves holder pointing at the bright set, which the next lines use.
        int byDefault = Color.red(render(FilterSet.BRIGHT, photo).getPixel(0, 0));
        // Strength 0 must leave the 40 gray unchanged; strength 100 must be brighter than the
        // default strength.
        holder.apply(0);
        processor.refresh();
        assertEquals(40, Color.red(processor.render(photo).getPixel(0, 0)));
        holder.apply(100);
        processor.refresh();
        int strongest = Color.red(processor.render(photo).getPixel(0, 0));
        assertTrue(byDefault > 40 && strongest > byDefault);
    }

    @Test
    public void toneFollowsTheCurvesInTheRawFile() {
        // tone_cuver_sample.acv: all channels 64 -> 40 and 128 -> 128, then red 128 -> 140,
        // blue 128 -> 115, green unchanged
        Bitmap toned = render(FilterSet.TONE, photo(Color.rgb(64, 64, 64), Color.rgb(128, 128, 128)));
        // The shared curve takes 64 to 40; the red curve then lifts that to 44 and the blue curve
        // lowers it to 36.
        assertEquals(Color.rgb(44, 40, 36), toned.getPixel(0, 0));
        // The shared curve keeps 128; the per-channel curves give red 140, green 128 and blue 115.
        assertEquals(Color.rgb(140, 128, 115), toned.getPixel(1, 0));
    }

    @Test
    public void edgesShowOnlyWhereTheImageChanges() {
        int[] half = new int[8 * 8];
        for (int i = 0; i < half.length; i++) {
            // The bitmap is row-major with width 8, so i % 8 is the column: columns 0 to 3 are
            // black and 4 to 7 white.
            half[i] = i % 8 < 4 ? Color.BLACK : Color.WHITE;
        }
        Bitmap photo = Bitmap.createBitmap(half, 8, 8, Bitmap.Config.ARGB_8888);
        Bitmap group = render(FilterSet.GROUP, photo); // contrast, Sobel, gray
        // Column 0 sits far from the step, so no edge shows there.
        assertEquals(Color.BLACK, group.getPixel(0, 4));
        // Column 4 is the first white column, next to the black-to-white step.
        int edge = group.getPixel(4, 4);
        assertTrue(Color.red(edge) > 100);
        assertEquals(Color.red(edge), Color.blue(edge));
    }

    private Bitmap render(int effect, Bitmap photo) {
        FilterManager.applyFilter(effect, RuntimeEnvironment.getApplication(), new FilterManager.FilterSetCallback() {
            @Override
            public void onFilterSetReady(FilterSet filterSet) {
                processor.setFilterSet(filterSet);
                holder = new FilterManager.FilterSetHolder(filterSet);
                processor.refresh();
            }
        });
        processor.setSource(photo);
        // commit returns the rendered bitmap of the source set just before it.
        return processor.commit();
    }

    private static Bitmap photo(int... colours) {
        // Width is the number of colours and height 1, so pixel (i, 0) is colours[i].
        return Bitmap.createBitmap(colours, colours.length, 1, Bitmap.Config.ARGB_8888);
    }
}
