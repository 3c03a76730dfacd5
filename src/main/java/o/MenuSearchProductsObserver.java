/*
 * Forwards each emitted value, cast to a List, to MenuSearchFragment.asInterface for the fragment
 * captured at construction. Both branches of onChanged make that same call.
 */
package o;

import com.jaldara.emea.order.search.MenuSearchFragment;

import java.util.List;

public final class MenuSearchProductsObserver implements androidx.lifecycle.Observer {
    private static int stateCounter = 1;
    private static int stateValue = 0;
    public final MenuSearchFragment fragment;

    public MenuSearchProductsObserver(MenuSearchFragment menuSearchFragment) {
        this.fragment = menuSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean isEven = true;
        // stateCounter starts at 1 and nothing in this class writes it, so this is (1 + 105) % 128
        // = 106; 106 is even, isEven stays true and the try branch runs.
        stateValue = (stateCounter + 105) % 128;
        if ((stateCounter + 105) % 128 % 2 != 0) {
            isEven = false;
        }
        if (isEven) {
            try {
                // The catch only rethrows, so any exception from asInterface, including a
                // ClassCastException for a non-List value, reaches the caller unchanged.
                MenuSearchFragment.asInterface(this.fragment, (List) obj);
            } catch (Exception e) {
                throw e;
            }
        } else {
            MenuSearchFragment.asInterface(this.fragment, (List) obj);
            int i = 57 / 0;
        }
    }
}
