/*
 * Binds a level status screen. bind looks up fifteen child views by id in a fixed order and stops
 * at the first one that is missing, throwing with its id. Otherwise it wraps them together with
 * the root, cast to LevelStatusRootView. getRootView and getRoot both return that root. Two static
 * counters, shared across instances, are advanced by odd constants modulo 128, and their parity
 * picks each branch. Because counter stays odd and index stays even, the branches that throw are
 * not taken.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.OptionView;

public final class LevelStatusBinding implements ViewBinding {
    public final CollapsibleLayout collapse1;
    public final CollapsibleLayout collapse2;
    public final LinearLayout container;
    public final TextView description;
    public final TextView footer;
    public final ImageView icon;
    public final OptionView option1;
    public final OptionView option2;
    public final OptionView option3;
    public final OptionView option4;
    public final ProgressViewController progress;
    public final LinearLayout row1;
    public final LinearLayout row2;
    private final LevelStatusRootView root;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Stays odd. It starts at 1 and is set only from the even index plus an odd constant, for
     * example 0+39=39.
     */
    private static int counter = 1;
    /**
     * Stays even. It starts at 0 and is set only from the odd counter plus an odd constant, for
     * example 1+93=94.
     */
    private static int index;

    public View getRootView() {
        int i = index + 107;
        counter = i % 128;
        // index is even, so i is odd and the test yields 'F'. The root is then returned through
        // getRoot, for example 0+107=107.
        if ((i % 2 == 0 ? '9' : 'F') != '9') {
            return getRoot();
        }
        LevelStatusRootView rootView = getRoot();
        // Dereferences null on purpose; this path throws NullPointerException.
        Object obj = null;
        obj.hashCode();
        return rootView;
    }

    /**
     * The parameters arrive in bind's lookup order, with the root first.
     */
    private LevelStatusBinding(LevelStatusRootView levelStatusRootView, TextView textView, ImageView imageView, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView3, OptionView optionView, OptionView optionView2, OptionView optionView3, OptionView optionView4, TextView textView4, CollapsibleLayout collapsibleLayout, ProgressViewController progressviewcontroller, CollapsibleLayout collapsibleLayout2) {
        this.root = levelStatusRootView;
        this.titleText = textView;
        this.icon = imageView;
        this.description = textView2;
        this.container = linearLayout;
        this.row1 = linearLayout2;
        this.row2 = linearLayout3;
        this.valueText = textView3;
        this.option1 = optionView;
        this.option2 = optionView2;
        this.option3 = optionView3;
        this.option4 = optionView4;
        this.footer = textView4;
        this.collapse1 = collapsibleLayout;
        this.progress = progressviewcontroller;
        this.collapse2 = collapsibleLayout2;
    }

    public LevelStatusRootView getRoot() {
        int i = counter + 75;
        index = i % 128;
        // counter is odd, so i is even and the test yields '/'. The stored root is then returned
        // below, for example 1+75=76.
        if ((i % 2 != 0 ? 'a' : '/') != '/') {
            LevelStatusRootView rootView = this.root;
            // Divides by zero on purpose; this path throws ArithmeticException.
            int i2 = 69 / 0;
            return rootView;
        }
        return this.root;
    }

    public static LevelStatusBinding bind(View view) {
        int i;
        int i2 = counter + 93;
        index = i2 % 128;
        // Leaving this block means a required view is missing; i holds its id.
        missing:
        {
            TextView textView;
            // counter is odd here, so i2 is even and the test yields 'U'. The title is then looked
            // up in the else branch.
            if ((i2 % 2 != 0 ? '<' : 'U') != 'U') {
                i = Res.id.titleText;
                textView = (TextView) ViewBindings.findChildViewById(view, i);
                Object[] objArr = null;
                int length = objArr.length;
                if (textView == null) {
                    break missing;
                }
            } else {
                i = Res.id.titleText;
                textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView == null) {
                    break missing;
                }
            }
            int i3 = index + 39;
            counter = i3 % 128;
            ImageView imageView;
            // index is even, so i3 is odd and the icon is looked up in the else branch.
            if (i3 % 2 == 0) {
                i = Res.id.icon;
                imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                Object[] objArr = null;
                int length = objArr.length;
                if (imageView == null) {
                    break missing;
                }
            } else {
                i = Res.id.icon;
                imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView == null) {
                    break missing;
                }
            }
            int i4 = counter + 109;
            index = i4 % 128;
            int i5 = i4 % 2;
            // i is reassigned before each lookup, so that on any exit it names exactly the view
            // that was missing.
            i = Res.id.description;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                int i6 = counter + 119;
                index = i6 % 128;
                LinearLayout linearLayout;
                // i6 is the odd counter plus 119, an even sum, so the test yields 0 and the
                // container is found in the else branch.
                if ((i6 % 2 != 0 ? 30 : 0) != 0) {
                    i = Res.id.container;
                    linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    Object obj = null;
                    obj.hashCode();
                    if (linearLayout == null) {
                        break missing;
                    }
                } else {
                    i = Res.id.container;
                    linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout == null) {
                        break missing;
                    }
                }
                // The row, value and option lookups below have no counter step. Each null falls
                // through to the throw with i still set to that id.
                i = Res.id.row1;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = Res.id.row2;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout3 != null) {
                        i = Res.id.valueText;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = Res.id.option1;
                            OptionView optionView = (OptionView) ViewBindings.findChildViewById(view, i);
                            if (!(optionView == null)) {
                                i = Res.id.option2;
                                OptionView optionView2 = (OptionView) ViewBindings.findChildViewById(view, i);
                                if (!(optionView2 == null)) {
                                    i = Res.id.option3;
                                    OptionView optionView3 = (OptionView) ViewBindings.findChildViewById(view, i);
                                    if (optionView3 != null) {
                                        int i8 = counter + 31;
                                        index = i8 % 128;
                                        OptionView optionView4;
                                        // i8, which is counter plus 31, is even, so option4 is
                                        // looked up in the else branch.
                                        if (i8 % 2 != 0) {
                                            i = Res.id.option4;
                                            optionView4 = (OptionView) ViewBindings.findChildViewById(view, i);
                                            Object obj = null;
                                            obj.hashCode();
                                            if (optionView4 == null) {
                                                break missing;
                                            }
                                        } else {
                                            i = Res.id.option4;
                                            optionView4 = (OptionView) ViewBindings.findChildViewById(view, i);
                                            if (optionView4 == null) {
                                                break missing;
                                            }
                                        }
                                        i = Res.id.footer;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            int i11 = index + 81;
                                            counter = i11 % 128;
                                            CollapsibleLayout collapsibleLayout;
                                            // i11, which is index plus 81, is odd, so collapse1 is
                                            // looked up in the else branch.
                                            if (i11 % 2 == 0) {
                                                i = Res.id.collapse1;
                                                collapsibleLayout = (CollapsibleLayout) ViewBindings.findChildViewById(view, i);
                                                Object[] objArr = null;
                                                int length = objArr.length;
                                                if (collapsibleLayout == null) {
                                                    break missing;
                                                }
                                            } else {
                                                i = Res.id.collapse1;
                                                collapsibleLayout = (CollapsibleLayout) ViewBindings.findChildViewById(view, i);
                                                if (collapsibleLayout == null) {
                                                    break missing;
                                                }
                                            }
                                            i = Res.id.progress;
                                            ProgressViewController progressviewcontroller = (ProgressViewController) ViewBindings.findChildViewById(view, i);
                                            if (progressviewcontroller != null) {
                                                // Only this counter update comes between progress
                                                // and collapse2, and its parity is not tested.
                                                int i12 = counter + 9;
                                                index = i12 % 128;
                                                int i13 = i12 % 2;
                                                i = Res.id.collapse2;
                                                CollapsibleLayout collapsibleLayout2 = (CollapsibleLayout) ViewBindings.findChildViewById(view, i);
                                                if (collapsibleLayout2 != null) {
                                                    // The root is cast only after every child was found.
                                                    // A root of another type throws ClassCastException
                                                    // instead of the missing-view error.
                                                    return new LevelStatusBinding((LevelStatusRootView) view, textView, imageView, textView2, linearLayout, linearLayout2, linearLayout3, textView3, optionView, optionView2, optionView3, optionView4, textView4, collapsibleLayout, progressviewcontroller, collapsibleLayout2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by any break or failed null check. i holds the id of the first view not found,
        // because lookups stop there.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
