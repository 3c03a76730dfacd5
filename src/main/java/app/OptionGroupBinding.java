/*
 * Binds the option_group layout: a ContentLayout root that holds four OptionView children, title,
 * subtitle and summary TextViews, and an ImageView. inflate builds the layout under a parent and
 * hands the result to bind. bind looks up all eight children by ID in a fixed order and builds the
 * binding only if every one is found. The public fields give callers direct access to those
 * children, and getRoot returns the root through getRootElement. The two static counters are
 * shared by every instance and are rewritten with values from 0 to 127.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class OptionGroupBinding implements ViewBinding {
    private static int stateCounter;
    private static int slotCounter = 1;
    /**
     * The bound root, which getRoot and getRootElement return. All the public fields hold views
     * found inside it.
     */
    private final ContentLayout root;
    public final OptionView option2;
    public final OptionView option3;
    public final OptionView option4;
    public final OptionView primaryOption;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView summaryView;
    public final TextView title;

    @Override
    public View getRoot() {
        int i = stateCounter + 35;
        slotCounter = i % 128;
        ContentLayout rootElement;
        if ((i % 2 == 0 ? 'E' : 'i') != 'i') {
            rootElement = getRootElement();
            int i2 = 43 / 0;
        } else {
            rootElement = getRootElement();
        }
        int i3 = stateCounter + 115;
        slotCounter = i3 % 128;
        if ((i3 % 2 == 0 ? '?' : '\t') != '?') {
            return rootElement;
        }
        int i4 = 18 / 0;
        return rootElement;
    }

    /**
     * The four options come first, then title, subtitle, icon and summary. This order must match
     * the argument order in bind, because the types alone cannot tell the four OptionViews or the
     * three TextViews apart.
     */
    private OptionGroupBinding(ContentLayout contentLayout, OptionView optionView, OptionView optionView2, OptionView optionView3, OptionView optionView4, TextView textView, TextView textView2, ImageView imageView, TextView textView3) {
        this.root = contentLayout;
        this.primaryOption = optionView;
        this.option2 = optionView2;
        this.option3 = optionView3;
        this.option4 = optionView4;
        this.title = textView;
        this.subtitle = textView2;
        this.icon = imageView;
        this.summaryView = textView3;
    }

    public ContentLayout getRootElement() {
        int i = stateCounter + 103;
        int i2 = i % 128;
        slotCounter = i2;
        ContentLayout contentLayout = this.root;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = i2 + 101;
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return contentLayout;
        }
        Object obj = null;
        obj.hashCode();
        return contentLayout;
    }

    /**
     * The inflated view goes straight to bind, so a layout that lacks a required child fails with
     * NullPointerException during inflate.
     */
    public static OptionGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate;
        int i = slotCounter + 87;
        stateCounter = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            inflate = layoutInflater.inflate(ResourceIds3.Menu2.option_group, viewGroup, false);
            if ((z ? 'P' : '!') == 'P') {
                viewGroup.addView(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(ResourceIds3.Menu2.option_group, viewGroup, true);
            if (z) {
                viewGroup.addView(inflate);
            }
        }
        OptionGroupBinding bind = bind(inflate);
        int i3 = slotCounter + 51;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        return bind;
    }

    // Finds each required child view; a missing one fails with its resource name.
    public static OptionGroupBinding bind(View view) {
        // optionView is declared before the branch because both branches assign it from the
        // secondary_option lookup.
        OptionView optionView;
        // i is reassigned before each lookup. When a lookup returns null, i still holds that ID
        // and the nested checks are skipped, so the message at the end names the first missing
        // view and no later lookup is attempted.
        int i = ResourceIds3.Id.primary_option;
        OptionView optionView2 = (OptionView) ViewBindings.findChildViewById(view, i);
        if (optionView2 != null) {
            int i2 = stateCounter + 39;
            slotCounter = i2 % 128;
            if (i2 % 2 == 0) {
                i = ResourceIds3.Id.secondary_option;
                optionView = (OptionView) ViewBindings.findChildViewById(view, i);
                int i3 = 54 / 0;
            } else {
                i = ResourceIds3.Id.secondary_option;
                optionView = (OptionView) ViewBindings.findChildViewById(view, i);
            }
            if (optionView != null) {
                i = ResourceIds3.Id.alternate_option;
                OptionView optionView3 = (OptionView) ViewBindings.findChildViewById(view, i);
                if (optionView3 != null) {
                    i = ResourceIds3.Id.extra_option;
                    OptionView optionView4 = (OptionView) ViewBindings.findChildViewById(view, i);
                    if (optionView4 != null) {
                        i = ResourceIds3.Id.title_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        // The value 7 is chosen only when textView is non-null, so this test is a
                        // plain null check.
                        if ((textView != null ? (char) 7 : (char) 31) == 7) {
                            i = ResourceIds3.Id.subtitle_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                int i8 = stateCounter + 85;
                                slotCounter = i8 % 128;
                                int i9 = i8 % 2;
                                i = ResourceIds3.Id.icon_image;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                // The value 'J' appears only for a non-null imageView, so this
                                // test is also a null check.
                                if ((imageView != null ? 'J' : 'U') == 'J') {
                                    i = ResourceIds3.Id.summary_text;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        // The local names are swapped relative to the IDs.
                                        // optionView2 holds primary_option and becomes
                                        // primaryOption, while optionView holds secondary_option
                                        // and becomes option2. The root cast requires the bound
                                        // view to be a ContentLayout.
                                        OptionGroupBinding binding = new OptionGroupBinding((ContentLayout) view, optionView2, optionView, optionView3, optionView4, textView, textView2, imageView, textView3);
                                        int i12 = slotCounter + 115;
                                        stateCounter = i12 % 128;
                                        if (i12 % 2 != 0) {
                                            Object[] objArr = null;
                                            int length = objArr.length;
                                            return binding;
                                        }
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check above falls through to here, with i set to the ID of the view
        // that was missing.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
