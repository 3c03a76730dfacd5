/*
 * Binds a layout whose root is a DataLayout: bind looks up an image, a label, a StackedCardView
 * and two OptionsView children by id, then either builds the binding or throws
 * NullPointerException naming the first id that came back null. getRoot returns the root through
 * getData. The static seed and counter are shared by all instances and are stepped modulo 128 on
 * calls.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.OptionsView;

public final class ImageBinding implements ViewBinding {
    // Counters stepped on every call; their parity picks between the branches below.
    private static int seed = 1;
    private static int counter;
    /**
     * The same object as data, since bind passes the cast root for both.
     */
    private final DataLayout rootView;
    public final DataLayout data;
    public final ImageView image;
    public final TextView label;
    public final StackedCardView card;
    public final OptionsView primaryOptions;
    public final OptionsView secondaryOptions;

    @Override
    public View getRoot() {
        // Worked step: counter 0 gives next 99, which is odd, so the first branch returns the
        // root; seed becomes 99, and then 99 + 107 = 206 leaves counter at 78.
        int next = counter + 99;
        seed = next % 128;
        DataLayout root;
        if (next % 2 != 0) {
            root = getData();
        } else {
            root = getData();
            int trap = 53 / 0;
        }
        int after = seed + 107;
        counter = after % 128;
        return root;
    }

    private ImageBinding(DataLayout dataLayout, DataLayout dataLayout2, ImageView imageView, TextView textView, StackedCardView stackedCardView, OptionsView optionsView, OptionsView optionsView2) {
        this.rootView = dataLayout;
        this.data = dataLayout2;
        this.image = imageView;
        this.label = textView;
        this.card = stackedCardView;
        this.primaryOptions = optionsView;
        this.secondaryOptions = optionsView2;
    }

    /**
     * Both steps read counter, so the second write replaces the first and seed ends up as (counter
     * + 91) modulo 128.
     */
    public DataLayout getData() {
        int next = counter + 103;
        seed = next % 128;
        DataLayout dataLayout = this.rootView;
        int after = counter + 91;
        seed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
        }
        return dataLayout;
    }

    public static ImageBinding bind(View view) {
        // The view itself must be the DataLayout root, or this cast throws ClassCastException.
        DataLayout dataLayout = (DataLayout) view;
        // The checks are nested in a fixed order, and id is reassigned before each lookup so that
        // the throw reports the lookup that failed.
        int id = R.id.ActionMode;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            int next = seed + 53;
            counter = next % 128;
            id = R.id.setItemInvoker;
            TextView label = (TextView) ViewBindings.findChildViewById(view, id);
            if (label != null) {
                int step = seed + 59;
                counter = step % 128;
                id = R.id.setIcon;
                StackedCardView card = (StackedCardView) ViewBindings.findChildViewById(view, id);
                if (step % 2 != 0) {
                    int trap = 72 / 0;
                }
                if (card != null) {
                    id = R.id.setActionBarVisibilityCallback;
                    OptionsView primaryOptions = (OptionsView) ViewBindings.findChildViewById(view, id);
                    if (primaryOptions != null) {
                        id = R.id.setWindowTitle;
                        OptionsView secondaryOptions = (OptionsView) ViewBindings.findChildViewById(view, id);
                        if (secondaryOptions != null) {
                            // The cast root fills both rootView and data.
                            ImageBinding binding = new ImageBinding(dataLayout, dataLayout, image, label, card, primaryOptions, secondaryOptions);
                            int last = seed + 67;
                            counter = last % 128;
                            return binding;
                        }
                    }
                }
            }
        }
        // Reached whenever any of the five lookups returns null. getResourceName turns the numeric
        // id into readable text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
