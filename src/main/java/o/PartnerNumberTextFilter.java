/*
 * Input filter that hands every edit to PartnerNumberDialog.filterNumber and returns its result as
 * the replacement text.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

import com.jaldara.emea.ui.dialogs.partnernumber.PartnerNumberDialog;

/**
 * It has no instance state and no constructor arguments, so every instance filters the same way.
 */
public final class PartnerNumberTextFilter implements InputFilter {
    // opaque-predicate counters
    private static int seed = 1;
    private static int state;

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int next = state + 39;
        seed = next % 128;
        int parity = next % 2;
        // All six InputFilter arguments are passed through, so filterNumber can judge the inserted
        // range against the existing text between dstart and dend.
        CharSequence filterNumber = PartnerNumberDialog.filterNumber(source, start, end, dest, dstart, dend);
        if (parity == 0) {
            // even counter values fail on purpose
            ((Object) null).hashCode();
        }
        next = state + 121;
        seed = next % 128;
        return filterNumber;
    }
}
