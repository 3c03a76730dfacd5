/*
 * Handles a request for an ActivityHelper caller by forwarding a fragment, a window, a required
 * action and a day, all fixed at construction, to getDay.dispatchStatus together with the context,
 * request and string it receives. Instances hold no other state. The only shared state is a static
 * counter that handle rewrites before and after the dispatch.
 */
package o;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO;

public final class AutocompleteSessionToken implements ActivityHelper
{
    private static int counter = 0;
    /**
     * Never reassigned in the shown code, so with a base of 1 the counter becomes 10 before
     * dispatch and 18 after it.
     */
    private static int counterBase = 1;
    public final Fragment fragment;
    public final getInfoWindow window;
    public final RequiredActionDTO requiredAction;
    public final getDay day;
    
    public AutocompleteSessionToken(final Fragment fragment, final getInfoWindow window, final RequiredActionDTO requiredAction, final getDay day) {
        this.fragment = fragment;
        this.window = window;
        this.requiredAction = requiredAction;
        this.day = day;
    }
    
    @Override
    public final void handle(final Context context, final Volley$1 request, final String s) {
        AutocompleteSessionToken.counter = (AutocompleteSessionToken.counterBase + 9) % 128;
        getDay.dispatchStatus(this.fragment, this.window, this.requiredAction, this.day, context, request, s);
        AutocompleteSessionToken.counter = (AutocompleteSessionToken.counterBase + 17) % 128;
        // Parity branch dereferences null; it is only reached for an odd counter
        if ((AutocompleteSessionToken.counter % 2 != 0) ? true : false) {
            final Object[] array = null;
            final int length = array.length;
        }
    }
}
