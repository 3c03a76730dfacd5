package o;

import com.jaldara.emea.cards.scan.ScanAndPayFragment;

/**
 * Holds the fragment passed at construction. It is final, so it never changes.
 */
public final class ScanAndPayBinding implements BindingContract {
    public final ScanAndPayFragment fragment;

    public ScanAndPayBinding(ScanAndPayFragment scanAndPayFragment) {
        try {
            this.fragment = scanAndPayFragment;
        } catch (Exception e) {
            throw e;
        }
    }
}
