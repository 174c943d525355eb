/*
 * Runs StaticLayoutBuilder with native graphics under Robolectric. It covers wrapping with extra
 * line spacing, cutting text to one line with an ellipsis and right-to-left alignment, and empty
 * output for null text and a negative width. Each test uses one sentence at text size 20, so a
 * width of 120 pixels makes it wrap.
 */
package app.text.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StaticLayoutBuilderTest {

    private static final String TEXT = "The morning edition reports on the city council";
    private final TextPaint paint = new TextPaint();

    {
        paint.setTextSize(20);
    }

    @Test
    public void longTextWrapsWithLineSpacing() {
        StaticLayout plain = new StaticLayoutBuilder(TEXT, paint, 120).build();
        StaticLayoutBuilder spaced = new StaticLayoutBuilder(TEXT, paint, 120);
        spaced.lineSpacing = 2f;
        StaticLayout layout = spaced.build();
        assertTrue(plain.getLineCount() > 1);
        // Spacing changes the height but not where the lines break, so both layouts should have
        // the same line count.
        assertEquals(plain.getLineCount(), layout.getLineCount());
        assertTrue(layout.getHeight() > plain.getHeight());
    }

    @Test
    public void singleLineIsCutToTheWidthAndRtlAlignedOpposite() {
        StaticLayoutBuilder builder = new StaticLayoutBuilder(TEXT, paint, 120);
        builder.maxLines = 1;
        builder.ellipsize = TextUtils.TruncateAt.END;
        builder.rtl = true;
        StaticLayout layout = builder.build();
        assertEquals(1, layout.getLineCount());
        // The test expects build to set end to the length of the cut text, which ends in an
        // ellipsis and is shorter than the sentence.
        assertTrue(builder.end < TEXT.length());
        assertEquals(builder.end, layout.getText().length());
        assertTrue(layout.getText().toString().endsWith("\u2026"));
        assertTrue(layout.getLineWidth(0) <= 120);
        // The test expects rtl to give ALIGN_OPPOSITE.
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, layout.getAlignment());
    }

    @Test
    public void nullTextAndNegativeWidthBuildEmpty() {
        StaticLayoutBuilder builder = new StaticLayoutBuilder(TEXT, paint, -5);
        builder.text = null;
        StaticLayout layout = builder.build();
        // The test expects null text to give an empty layout and a negative width to give width 0.
        assertEquals("", layout.getText().toString());
        assertEquals(0, layout.getWidth());
    }
}
