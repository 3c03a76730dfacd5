/*
 * View binding for a title row layout. inflate inflates the layout without attaching it,
 * optionally adds it to the parent by hand, then calls bind. bind looks up two required children
 * by ID and wraps them, with the view itself cast to TitleRowLayout as the root. A missing child
 * makes bind throw NullPointerException naming that ID's resource. Each method also advances the
 * static counters.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TitleRowBinding implements ViewBinding {
    private static int counter = 1;
    private static int savedCounter;
    public final TextView textView;
    public final RowContentView transition;
    private final TitleRowLayout root;

    /**
     * Satisfies ViewBinding by returning the same root as getRoot, typed as a plain View.
     */
    public View getRootView() {
        int i = (counter + 45) % 128;
        savedCounter = i;
        boolean z = true;
        View view = null;
        if (i % 2 != 0) {
            z = false;
        }
        if (z) {
            return getRoot();
        }
        try {
            view = getRoot();
            int length = ((Object[]) null).length;
            return view;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Reached only through bind, after both children have been found.
     */
    private TitleRowBinding(TitleRowLayout titleRowLayout, RowContentView rowContentView, TextView textView2) {
        try {
            this.root = titleRowLayout;
            this.transition = rowContentView;
            this.textView = textView2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the TitleRowLayout that bind took from the view it was given.
     */
    public TitleRowLayout getRoot() {
        boolean z = true;
        try {
            int i = (savedCounter + 79) % 128;
            counter = i;
            if (i % 2 != 0) {
                z = false;
            }
            if (z) {
                TitleRowLayout titleRowLayout = this.root;
                Object obj = (Object) null;
                obj.hashCode();
                return titleRowLayout;
            }
            return this.root;
        } catch (Exception e) {
            throw e;
        }
    }

    public static TitleRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            int i = (counter + 115) % 128;
            savedCounter = i;
            // attachToRoot is false, so the inflated view itself is returned; the parent only
            // supplies layout params.
            View inflate = layoutInflater.inflate(MarkerOptions.layout.layoutRes, viewGroup, false);
            // When z is true the view is added by hand, so viewGroup must be non-null or addView
            // throws NullPointerException.
            if (z) {
                int i2 = (counter + 91) % 128;
                savedCounter = i2;
                viewGroup.addView(inflate);
            }
            return bind(inflate);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The passed view must itself be a TitleRowLayout, or the cast when building the binding
     * fails. rootId is looked up before titleId, so when both are missing the error names rootId.
     */
    public static TitleRowBinding bind(View view) {
        boolean z = true;
        int i = (counter + 91) % 128;
        savedCounter = i;
        int i4 = MarkerOptions.id.rootId;
        RowContentView rowContentView = (RowContentView) ViewBindings.findChildViewById(view, i4);
        // Odd counter values deliberately fail once the first child is looked up
        if (i % 2 != 0) {
            int i3 = 10 / 0;
        }
        if (rowContentView != null) {
            int i5 = MarkerOptions.id.titleId;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i5);
            if (textView2 != null) {
                TitleRowBinding binding = new TitleRowBinding((TitleRowLayout) view, rowContentView, textView2);
                int i6 = (savedCounter + 59) % 128;
                counter = i6;
                if (i6 % 2 == 0) {
                    z = false;
                }
                if (z) {
                    return binding;
                }
                Object[] objArr2 = (Object[]) null;
                int length2 = objArr2.length;
                return binding;
            }
            // The message appends the resource name of the missing ID, as returned by
            // getResourceName.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i5)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i4)));
    }
}
