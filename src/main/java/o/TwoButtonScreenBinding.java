/*
 * Binds the views of a screen layout into typed final fields: a title, subtitle, two buttons, two
 * option bars, a day item and a registry view. inflate creates the layout view and passes it to
 * bind. bind looks up each required child by id and builds the binding only when every one is
 * found; otherwise it throws, naming the first missing id. The root ConstraintLayout is exposed
 * through getBackground and getRoot.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public final class TwoButtonScreenBinding implements ViewBinding {

    private static int counterIndex = 1;
    private static int counterSeed;
    public final DayItemView dayItem;
    public final ActivityResultRegistry registry;
    public final TextView title;
    public final Button positiveButton;
    public final Button negativeButton;
    public final TextView subtitle;
    public final ConstraintLayout contentLayout;
    public final OptionsBar primaryOptions;
    public final OptionsBar secondaryOptions;
    /**
     * The inflated root; bind passes the same view for this field and contentLayout, so both refer
     * to one object.
     */
    private final ConstraintLayout background;

    public final ConstraintLayout getBackground() {
        int i = counterSeed + 121;
        counterIndex = i % 128;
        ConstraintLayout background = this.background;
        if (i % 2 == 0) {
            throw null;
        }
        int i2 = counterSeed + 1;
        counterIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return background;
    }

    /**
     * Private so instances come only from bind, which has checked every looked-up view for null
     * first.
     */
    private TwoButtonScreenBinding(ConstraintLayout constraintLayout, DayItemView layoutAppErrorStatePageBinding, ActivityResultRegistry customViewIncludeAppErrorLayoutBinding, TextView textView, Button button, Button button2, TextView textView2, ConstraintLayout constraintLayout2, OptionsBar toolbar, OptionsBar toolbar2) {
        this.background = constraintLayout;
        this.dayItem = layoutAppErrorStatePageBinding;
        this.registry = customViewIncludeAppErrorLayoutBinding;
        this.title = textView;
        this.positiveButton = button;
        this.negativeButton = button2;
        this.subtitle = textView2;
        this.contentLayout = constraintLayout2;
        this.primaryOptions = toolbar;
        this.secondaryOptions = toolbar2;
    }

    @Override
    public final View getRoot() {
        try {
            counterIndex = (counterSeed + 55) % 128;
            ConstraintLayout constraintLayout = getBackground();
            int i = counterSeed + 9;
            counterIndex = i % 128;
            int i2 = i % 2;
            return constraintLayout;
        } catch (Exception e) {
            throw e;
        }
    }

    public static TwoButtonScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            counterSeed = (counterIndex + 53) % 128;
            // Inflated with attachToRoot false so the parent only supplies layout params; when z
            // is true the view is added explicitly below, and it is bound either way.
            View view = layoutInflater.inflate(ResourceIds3.Menu2.twoButtonScreen, viewGroup, false);
            if (z) {
                viewGroup.addView(view);
                int i = counterIndex + 11;
                counterSeed = i % 128;
                int i2 = i % 2;
            }
            // The returned binding's root is the same view that was just inflated and possibly
            // attached.
            return bind(view);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Lookups run in a fixed order: day item, registry, title, positive button, negative button,
     * subtitle, primary and secondary options. The first lookup that returns null ends the chain
     * and drops to the exception.
     */
    public static TwoButtonScreenBinding bind(View view) {
        int i = ResourceIds3.Id.dayItem;
        // findChildViewById searches the root's child views for the id and returns null when none
        // matches.
        DayItemView dayItem = (DayItemView) ViewBindings.findChildViewById(view, i);
        if (dayItem != null) {
            int i2 = counterSeed + 23;
            counterIndex = i2 % 128;
            i = ResourceIds3.Id.registry;
            ActivityResultRegistry registry = (ActivityResultRegistry) ViewBindings.findChildViewById(view, i);
            if (i2 % 2 == 0) {
                throw null;
            }
            if (registry != null) {
                i = ResourceIds3.Id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                if (title != null) {
                    int i3 = counterSeed + 7;
                    counterIndex = i3 % 128;
                    i = ResourceIds3.Id.positiveButton;
                    Button positiveButton = (Button) ViewBindings.findChildViewById(view, i);
                    if (i3 % 2 == 0) {
                        throw null;
                    }
                    if (positiveButton != null) {
                        i = ResourceIds3.Id.negativeButton;
                        Button negativeButton = (Button) ViewBindings.findChildViewById(view, i);
                        if (negativeButton != null) {
                            counterIndex = (counterSeed + 25) % 128;
                            i = ResourceIds3.Id.subtitle;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // The root itself must be a ConstraintLayout, or this cast fails.
                                ConstraintLayout background = (ConstraintLayout) view;
                                i = ResourceIds3.Id.primaryOptions;
                                OptionsBar primaryOptions = (OptionsBar) ViewBindings.findChildViewById(view, i);
                                if (primaryOptions != null) {
                                    int i4 = counterSeed + 35;
                                    counterIndex = i4 % 128;
                                    i = ResourceIds3.Id.secondaryOptions;
                                    OptionsBar secondaryOptions = (OptionsBar) ViewBindings.findChildViewById(view, i);
                                    if (i4 % 2 == 0) {
                                        int i5 = 52 / 0;
                                    }
                                    if (secondaryOptions != null) {
                                        // Reached only when all eight lookups returned non-null
                                        // views.
                                        return new TwoButtonScreenBinding(background, dayItem, registry, title, positiveButton, negativeButton, textView, background, primaryOptions, secondaryOptions);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the view that was not found
        String resourceName = view.getResources().getResourceName(i);
        // getResourceName turns the failing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
