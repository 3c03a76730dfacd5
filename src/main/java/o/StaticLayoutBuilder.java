/*
 * Collects text layout options through chained setters and turns them into a platform StaticLayout
 * on build. obtain starts from the constructor's defaults: whole text, normal alignment, unlimited
 * lines, plain spacing, padding included and no ellipsis. build clamps the width and may shorten
 * single-line text first. It writes the resulting end back into the builder's fields, and for
 * right-to-left single lines the alignment too. A caller-supplied customizer then gets the last
 * word.
 */
package o;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

final class StaticLayoutBuilder {
    static final int DEFAULT_HYPHENATION_FREQUENCY;
    private Layout.Alignment alignment;
    private int end;
    private TextUtils.TruncateAt ellipsize;
    private int hyphenationFrequency;
    private boolean includePad;
    private float lineSpacingExtra;
    private float lineSpacingMultiplier;
    private int maxLines;
    private final TextPaint paint;
    private boolean rtl;
    private int start;
    private TextLayoutCustomizer textLayoutCustomizer;
    private CharSequence text;
    private final int width;

    static class LayoutException extends Exception {
        LayoutException() {
        }
    }

    public static StaticLayoutBuilder obtain(CharSequence text, TextPaint paint, int width) {
        return new StaticLayoutBuilder(text, paint, width);
    }

    static {
        DEFAULT_HYPHENATION_FREQUENCY = 1;
    }

    private StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        this.start = 0;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingExtra = 0.0f;
        this.lineSpacingMultiplier = 1.0f;
        this.hyphenationFrequency = DEFAULT_HYPHENATION_FREQUENCY;
        this.includePad = true;
        this.ellipsize = null;
    }

    public StaticLayoutBuilder setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public StaticLayoutBuilder setIncludePad(boolean includePad) {
        this.includePad = includePad;
        return this;
    }

    public StaticLayoutBuilder setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public StaticLayoutBuilder setLineSpacing(float lineSpacingExtra, float lineSpacingMultiplier) {
        this.lineSpacingExtra = lineSpacingExtra;
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public StaticLayoutBuilder setHyphenationFrequency(int hyphenationFrequency) {
        this.hyphenationFrequency = hyphenationFrequency;
        return this;
    }

    public StaticLayoutBuilder setEllipsize(TextUtils.TruncateAt ellipsize) {
        this.ellipsize = ellipsize;
        return this;
    }

    public StaticLayoutBuilder setTextLayoutCustomizer(TextLayoutCustomizer textLayoutCustomizer) {
        this.textLayoutCustomizer = textLayoutCustomizer;
        return this;
    }

    public StaticLayout build() throws LayoutException {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to 0 before it is used for both ellipsizing and the layout.
        int max = Math.max(0, this.width);
        CharSequence sb = this.text;
        // A single-line layout is shortened up front to fit the width, so the text given to the
        // platform builder may be shorter than this.text.
        if (this.maxLines == 1) {
            sb = TextUtils.ellipsize(this.text, this.paint, max, this.ellipsize);
        }
        // end must not run past the possibly shortened text: 40 chars cut to 12 with end still 40
        // gives end 12. The value is stored, so a later build keeps the smaller end.
        this.end = Math.min(sb.length(), this.end);
        // Right-to-left single lines are aligned opposite, overriding whatever setAlignment chose.
        if (this.rtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(sb, this.start, this.end, this.paint, max);
        obtain.setAlignment(this.alignment);
        obtain.setIncludePad(this.includePad);
        obtain.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        if (this.ellipsize != null) {
            obtain.setEllipsize(this.ellipsize);
        }
        obtain.setMaxLines(this.maxLines);
        // Spacing is passed on only when it differs from the defaults of 0 extra and a 1.0
        // multiplier.
        if (!(this.lineSpacingExtra == 0.0f && this.lineSpacingMultiplier == 1.0f)) {
            obtain.setLineSpacing(this.lineSpacingExtra, this.lineSpacingMultiplier);
        }
        // Hyphenation is applied only to layouts that may wrap onto more than one line.
        if (this.maxLines > 1) {
            obtain.setHyphenationFrequency(this.hyphenationFrequency);
        }
        // The customizer runs last, so any setting it makes on the platform builder overrides
        // those above.
        if (this.textLayoutCustomizer != null) {
            this.textLayoutCustomizer.customize(obtain);
        }
        return obtain.build();
    }

    public StaticLayoutBuilder setRtl(boolean rtl) {
        this.rtl = rtl;
        return this;
    }
}
