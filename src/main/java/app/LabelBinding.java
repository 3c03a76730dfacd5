/*
 * Binds a layout whose root is a ContentLayout holding one TextView, which callers reach through
 * the title field. inflate builds the view from the label_item resource, can add it to a parent,
 * and then passes it to bind. bind finds the TextView by ID and builds the binding, and getRoot
 * returns the stored root through getRootElement. The two static counters are shared by every
 * instance, and each update keeps them between 0 and 127.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class LabelBinding implements ViewBinding {
    private static int stateIndex = 1;
    private static int stateCounter;
    private final ContentLayout root;
    public final TextView title;

    @Override
    public View getRoot() {
        int i = stateIndex + 65;
        stateCounter = i % 128;
        int i1 = i % 2;
        ContentLayout contentLayout = getRootElement();
        int i2 = stateIndex + 11;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return contentLayout;
    }

    private LabelBinding(ContentLayout contentLayout, TextView textView) {
        this.root = contentLayout;
        this.title = textView;
    }

    public ContentLayout getRootElement() {
        int i = stateIndex + 111;
        stateCounter = i % 128;
        int i2 = i % 2;
        ContentLayout contentLayout = this.root;
        int i3 = stateCounter + 81;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return contentLayout;
        }
        Object obj = null;
        obj.hashCode();
        return contentLayout;
    }

    public static LabelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate;
        int i = stateIndex + 91;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? 'J' : 'C') != 'J') {
            // attachToRoot is false, so the parent only supplies layout parameters. The view joins
            // the parent only through the addView call below.
            inflate = layoutInflater.inflate(ResourceIds3.Menu2.label_item, viewGroup, false);
        } else {
            inflate = layoutInflater.inflate(ResourceIds3.Menu2.label_item, viewGroup, false);
        }
        // When z is true, viewGroup must be non-null or addView fails. When z is false, the view
        // stays detached for the caller to add later.
        if (z) {
            viewGroup.addView(inflate);
            int i2 = stateIndex + 23;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        return bind(inflate);
    }

    // Finds the required label view; a missing one fails with its resource name.
    public static LabelBinding bind(View view) {
        int i = stateIndex + 7;
        stateCounter = i % 128;
        int i2 = i % 2;
        // The ID is kept in a local so that the failure path below reports the same resource it
        // searched for.
        int i3 = ResourceIds3.Id.label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i3);
        if (textView != null) {
            // The bound view must itself be a ContentLayout; any other root type fails here with
            // ClassCastException.
            LabelBinding binding = new LabelBinding((ContentLayout) view, textView);
            int i4 = stateCounter + 61;
            stateIndex = i4 % 128;
            if (!(i4 % 2 == 0)) {
                return binding;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return binding;
        }
        // getResourceName throws Resources.NotFoundException when the ID has no name in this
        // view's resources.
        String resourceName = view.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
