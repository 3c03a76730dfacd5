/*
 * Input filter that hands every edit to PartnerNumberDialog.filterDigits and returns its answer
 * unchanged.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

import com.jaldara.emea.ui.dialogs.partnernumber.PartnerNumberDialog;

/**
 * Holds no instance fields, so one instance can be shared by several text fields.
 */
public final class PartnerNumberFilter implements InputFilter {
    // opaque-predicate counters
    private static int seed = 1;
    private static int state;

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int next = seed + 7;
        state = next % 128;
        // Under the InputFilter contract, a null result keeps the typed text as it is, and any
        // other value replaces source from start to end.
        CharSequence filtered = PartnerNumberDialog.filterDigits(source, start, end, dest, dstart, dend);
        next = state + 11;
        seed = next % 128;
        return filtered;
    }
}
