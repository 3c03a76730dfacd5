/*
 * Spannable wrapper that defers copying: reads go straight to the delegate, while the first
 * setSpan or removeSpan swaps a precomputed-text delegate for a SpannableString copy before
 * writing. spanHelper picks which types count as precomputed on each call, adding the platform
 * PrecomputedText check from API 28 on top of PrecomputedTextCompat. The copied flag limits that
 * check to the first mutation. getDelegate returns whatever currently backs the text, which is the
 * original before the first mutation and may be the copy after it.
 */
package common;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.core.text.PrecomputedTextCompat;

import java.util.stream.IntStream;

class CopyOnModifySpannable implements Spannable {
    private boolean copied = false;
    /**
     * Not final because ensureCopied may replace it, so getDelegate can return different objects
     * before and after the first mutation.
     */
    private Spannable delegate;

    /**
     * Base check used below API 28, recognizing only PrecomputedTextCompat.
     */
    static class SpanHelper {
        SpanHelper() {
        }

        boolean isSupported(CharSequence charSequence) {
            return charSequence instanceof PrecomputedTextCompat;
        }
    }

    /**
     * Static wrappers that call the CharSequence default chars and codePoints on whatever sequence
     * they are given.
     */
    static class StreamHelper {
        StreamHelper() {
        }

        static IntStream codePoints(CharSequence charSequence) {
            return charSequence.codePoints();
        }

        static IntStream chars(CharSequence charSequence) {
            return charSequence.chars();
        }
    }

    CopyOnModifySpannable(Spannable spannable) {
        this.delegate = spannable;
    }

    /**
     * Any CharSequence is copied into a SpannableString up front; that is not precomputed text, so
     * ensureCopied never copies it again.
     */
    CopyOnModifySpannable(CharSequence charSequence) {
        this.delegate = new SpannableString(charSequence);
    }

    /**
     * Only the first mutation checks. Precomputed text, meaning PrecomputedTextCompat and, from API
     * 28, PrecomputedText, is swapped for a SpannableString copy so the original is left
     * untouched. Any other delegate is changed in place. copied is set either way, so later calls
     * do nothing.
     */
    private void ensureCopied() {
        Spannable spannable = this.delegate;
        // The flag is tested first, so once copied is true the && short-circuits and spanHelper is
        // not called again.
        if (!this.copied && spanHelper().isSupported(spannable)) {
            this.delegate = new SpannableString(spannable);
        }
        this.copied = true;
    }

    Spannable getDelegate() {
        return this.delegate;
    }

    @Override
    public void setSpan(Object obj, int i, int i2, int i3) {
        ensureCopied();
        // Writes reach the delegate chosen by ensureCopied, which may now be the copy rather than
        // the original.
        this.delegate.setSpan(obj, i, i2, i3);
    }

    @Override
    public void removeSpan(Object obj) {
        ensureCopied();
        this.delegate.removeSpan(obj);
    }

    @Override
    public <T> T[] getSpans(int i, int i2, Class<T> cls) {
        // Reads never trigger a copy; before the first mutation they see the original precomputed
        // text directly.
        return this.delegate.getSpans(i, i2, cls);
    }

    @Override
    public int getSpanStart(Object obj) {
        return this.delegate.getSpanStart(obj);
    }

    @Override
    public int getSpanEnd(Object obj) {
        return this.delegate.getSpanEnd(obj);
    }

    @Override
    public int getSpanFlags(Object obj) {
        return this.delegate.getSpanFlags(obj);
    }

    @Override
    public int nextSpanTransition(int i, int i2, Class cls) {
        return this.delegate.nextSpanTransition(i, i2, cls);
    }

    @Override
    public int length() {
        return this.delegate.length();
    }

    @Override
    public char charAt(int i) {
        return this.delegate.charAt(i);
    }

    @Override
    public CharSequence subSequence(int i, int i2) {
        return this.delegate.subSequence(i, i2);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    @Override
    public IntStream chars() {
        // Streams are taken from the current delegate, so after a copy they come from the copy.
        return StreamHelper.chars(this.delegate);
    }

    @Override
    public IntStream codePoints() {
        return StreamHelper.codePoints(this.delegate);
    }

    /**
     * From API 28 the platform PrecomputedText also needs a copy, and the base class still checks
     * the compat type.
     */
    static class SpanHelperApi28 extends SpanHelper {
        SpanHelperApi28() {
        }

        @Override
        boolean isSupported(CharSequence charSequence) {
            return (charSequence instanceof PrecomputedText) || super.isSupported(charSequence);
        }
    }

    /**
     * A new helper is created on each call and the SDK level picks the check; for example API 27
     * gets only the PrecomputedTextCompat check.
     */
    static SpanHelper spanHelper() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return new SpanHelper();
        }
        return new SpanHelperApi28();
    }
}
