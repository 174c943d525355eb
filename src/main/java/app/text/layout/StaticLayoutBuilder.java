package app.text.layout;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Builder that creates a {@link StaticLayout} from the configured text, paint and width.
 *
 * With a single line, the entire text is ellipsized to the layout width.
 *
 * The laid out text ends at {@link #end}, which is clamped to the text length.
 */
public final class StaticLayoutBuilder {

    /**
     * The width of the layout.
     * This is also used for ellipsizing the text if {@link #maxLines} is 1.
     */
    public final int width;

    // Non-optional
    public final TextPaint paint;
    /**
     * Not final: build() replaces a null text with an empty string.
     */
    public CharSequence text;

    // Optional..
    public int end;
    public Layout.Alignment alignment;
    public int maxLines;
    public boolean includePad;
    public float lineSpacing;
    public TextUtils.TruncateAt ellipsize;
    public boolean rtl;
    public int hyphenationFrequency;

    /**
     * Create new {@link StaticLayoutBuilder} using the {@link StaticLayout} builder pattern.
     * @param text The text for the layout to display.
     * @param paint The TextPaint to style the text.
     * @param layoutWidth The width to apply for the layout (this will be needed for ellipsize).
     */
    public StaticLayoutBuilder(CharSequence text, TextPaint paint, int layoutWidth) {
        // Non-optional
        this.text = text;
        this.paint = paint;
        this.width = layoutWidth;
        // defaults
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        // Integer.MAX_VALUE means no line limit; only exactly 1 enables ellipsizing in build().
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacing = 1.0f;
        this.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL;
        this.includePad = true;
        this.ellipsize = null;
    }

    /**
     * Build the {@link StaticLayout}.
     * @return The new {@link StaticLayout} for the values we built up.
     */
    public StaticLayout build() {
        if (text == null) {
            text = "";
        }
        final CharSequence ellipsizedText;
        // A negative width is clamped to 0 before it is used for ellipsizing and layout.
        final int layoutWidth = Math.max(0, this.width);

        if (maxLines == 1) {
            // The text is cut to fit one line of layoutWidth before the layout is built.
            ellipsizedText = TextUtils.ellipsize(text, paint, layoutWidth, ellipsize);
        }
        else {
            ellipsizedText = text;
        }
        // Ellipsizing can shorten the text, so end must not pass the new length; e.g. 40 chars cut
        // to 12 makes end 12.
        end = Math.min(ellipsizedText.length(), end);

        // This overrides any configured alignment, and only for single-line RTL layouts.
        if (rtl && maxLines == 1) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        StaticLayout.Builder builder = StaticLayout.Builder.obtain(ellipsizedText,
                                            0 /* Start is always 0 (we are always using the whole text) */,
                                            end,
                                            paint,
                                            layoutWidth);

        builder.setAlignment(alignment);
        builder.setIncludePad(includePad);
        builder.setTextDirection(rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR );

        if (ellipsize != null) {
            builder.setEllipsize(ellipsize);
        }

        builder.setMaxLines(maxLines);
        // The added spacing stays 0; only a non-default multiplier is passed on.
        if (lineSpacing != 1.0f) {
            builder.setLineSpacing(0.0f, lineSpacing);
        }

        // Single-line layouts keep the builder's default hyphenation frequency.
        if (maxLines > 1) {
            builder.setHyphenationFrequency(hyphenationFrequency);
        }

        return builder.build();
    }
}
