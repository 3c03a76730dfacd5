/*
 * View binding for a layout whose root is a single TextView. inflate inflates the layout
 * unattached, adds it to the parent only when asked, and then hands the view to bind. bind casts
 * that root and stores it as both rootView and textView. Every method also updates the static
 * counters branchState and branchSeed, which decide the opaque branches.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TextViewLayoutBinding implements ViewBinding {
    // Counters that steer the opaque branches below; the throwing paths are not meant to run.
    private static int branchState = 1;
    private static int branchSeed = 0;
    /**
     * Holds the same TextView instance as textView; bind passes one object for both.
     */
    private final TextView rootView;
    public final TextView textView;

    private TextViewLayoutBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Returns rootView on either branch.
     */
    public TextView getTextView() {
        TextView root;
        int i = branchState + 67;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? '&' : 'K') != 'K') {
            root = this.rootView;
            ((Object) null).hashCode();
        } else {
            try {
                root = this.rootView;
            } catch (Throwable e) {
                throw e;
            }
        }
        return root;
    }

    @Override
    public View getRoot() {
        int i = branchSeed + 59;
        branchState = i % 128;
        boolean even = i % 2 == 0;
        TextView root = getTextView();
        if (even) {
            int quotient = 22 / 0;
        }
        int next = branchSeed + 69;
        branchState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return root;
    }

    public static TextViewLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view;
        int i = branchState + 123;
        branchSeed = i % 128;
        try {
            // Inflates with attachToRoot set to false, so the inflater never attaches the view;
            // attaching is done below.
            view = layoutInflater.inflate(ResourceIds3.Menu2.text_view_layout, viewGroup, false);
        } catch (Exception e) {
            throw e;
        }
        // '\f' is char 12 and '4' is 52, so the block runs only when attachToParent is true, and
        // viewGroup must then be non-null.
        if ((attachToParent ? '4' : '\f') != 12) {
            try {
                viewGroup.addView(view);
            } catch (Exception e) {
                throw e;
            }
        }
        TextViewLayoutBinding binding = bind(view);
        int next = branchSeed + 69;
        branchState = next % 128;
        if (next % 2 == 0) {
            int quotient = 25 / 0;
        }
        return binding;
    }

    public static TextViewLayoutBinding bind(View view) {
        int i = branchSeed + 79;
        branchState = i % 128;
        // A null view is rejected with the message "rootView" before the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException unless the layout root is a TextView.
        TextView textView = (TextView) view;
        TextViewLayoutBinding binding = new TextViewLayoutBinding(textView, textView);
        int next = branchSeed + 119;
        branchState = next % 128;
        return binding;
    }
}
