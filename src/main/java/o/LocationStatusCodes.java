package o;

import com.jaldara.emea.cards.edit.EditCardFragment;

/**
 * Holds the EditCardFragment it was built with. The final field is set once and never replaced.
 */
public final class LocationStatusCodes implements BindingContract {

    public final EditCardFragment fragment;

    public LocationStatusCodes(EditCardFragment editCardFragment) {
        this.fragment = editCardFragment;
    }
}
