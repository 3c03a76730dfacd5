/*
 * Forwards each emitted value to MenuSearchFragment.filterMenu as a List, together with the
 * fragment and the view captured when the observer was built. It holds no state of its own that
 * the forwarding depends on.
 */
package o;

import android.view.View;

import com.jaldara.emea.order.search.MenuSearchFragment;

import java.util.List;

public final class MenuSearchOrdersObserver implements androidx.lifecycle.Observer {
    private static int updateState = 0;
    private static int stateCounter = 1;
    public final View view;
    public final MenuSearchFragment fragment;

    public MenuSearchOrdersObserver(MenuSearchFragment menuSearchFragment, View view) {
        this.fragment = menuSearchFragment;
        this.view = view;
    }

    @Override
    public final void onChanged(Object obj) {
        updateState = (stateCounter + 47) % 128;
        // The raw Observer hands over an Object, so a value that is not a List fails the cast with
        // ClassCastException before filterMenu is reached.
        MenuSearchFragment.filterMenu(this.fragment, this.view, (List) obj);
        updateState = (stateCounter + 17) % 128;
    }
}
