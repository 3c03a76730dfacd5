/*
 * Binds the option_item layout: a ContentLayout root that holds title, subtitle and description
 * TextViews, thumbnail and icon ImageViews, and two OptionViews. inflate builds the layout without
 * attaching it, adds it to the parent when asked, and passes it to bind. bind finds every child by
 * ID in a fixed order and throws an exception naming the first one that is missing. getRoot
 * returns the stored root through getRootElement. The two static counters are shared by every
 * instance and kept between 0 and 127.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class OptionItemBinding implements ViewBinding {
    private static int clickSlotCounter;
    private static int clickCounter = 1;
    private final ContentLayout root;
    /**
     * option1 comes from the primary_option ID and option2 from alternate_option. bind never looks
     * up secondary_option for this layout.
     */
    public final OptionView option1;
    public final OptionView option2;
    public final TextView description;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    public final ImageView thumbView;

    @Override
    public View getRoot() {
        int i = clickSlotCounter + 15;
        clickCounter = i % 128;
        if ((i % 2 == 0 ? 'a' : (char) 1) == 1) {
            return getRootElement();
        }
        getRootElement();
        Object[] objArr = null;
        int length = objArr.length;
        return getRootElement();
    }

    /**
     * The parameters follow the lookup order in bind rather than the field order: title,
     * thumbnail, subtitle, the two options, icon, then description.
     */
    private OptionItemBinding(ContentLayout contentLayout, TextView textView, ImageView imageView, TextView textView2, OptionView optionView, OptionView optionView2, ImageView imageView2, TextView textView3) {
        this.root = contentLayout;
        this.title = textView;
        this.thumbView = imageView;
        this.subtitle = textView2;
        this.option1 = optionView;
        this.option2 = optionView2;
        this.icon = imageView2;
        this.description = textView3;
    }

    /**
     * The returned value is always the root field. The counter updates around the read have no
     * effect on what is returned.
     */
    public ContentLayout getRootElement() {
        int i = clickSlotCounter + 65;
        clickCounter = i % 128;
        int i2 = i % 2;
        ContentLayout contentLayout = this.root;
        int i3 = clickCounter + 39;
        int i4 = i3 % 128;
        clickSlotCounter = i4;
        int i5 = i3 % 2;
        return contentLayout;
    }

    public static OptionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout parameters. The view is
        // attached only by the addView calls below when z is true, and viewGroup must be non-null
        // in that case.
        View inflate = layoutInflater.inflate(ResourceIds3.Menu2.option_item, viewGroup, false);
        if (z) {
            int i = clickSlotCounter + 33;
            clickCounter = i % 128;
            if ((i % 2 == 0 ? '4' : ']') != ']') {
                viewGroup.addView(inflate);
                Object[] objArr = null;
                objArr.hashCode();
            } else {
                viewGroup.addView(inflate);
            }
            int i2 = clickSlotCounter + 47;
            clickCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        return bind(inflate);
    }

    // Finds each required child view; a missing one fails with its resource name.
    public static OptionItemBinding bind(View view) {
        // i carries the ID of the current lookup so that the final exception can name it. A null
        // result skips every later lookup.
        int i = ResourceIds3.Id.item_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            int i2 = clickSlotCounter + 29;
            clickCounter = i2 % 128;
            ImageView imageView;
            if (i2 % 2 == 0) {
                i = ResourceIds3.Id.item_thumb;
                imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                Object[] objArr = null;
                objArr.hashCode();
            } else {
                i = ResourceIds3.Id.item_thumb;
                imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            }
            if (imageView != null) {
                i = ResourceIds3.Id.item_subtitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = ResourceIds3.Id.primary_option;
                    OptionView optionView = (OptionView) ViewBindings.findChildViewById(view, i);
                    if (optionView != null) {
                        i = ResourceIds3.Id.alternate_option;
                        OptionView optionView2 = (OptionView) ViewBindings.findChildViewById(view, i);
                        // The value 'I' is produced only for a non-null optionView2, so this test
                        // is a null check.
                        if ((optionView2 != null ? 'I' : (char) 0) != 0) {
                            i = ResourceIds3.Id.item_icon;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                int i8 = clickCounter + 71;
                                int i9 = i8 % 128;
                                clickSlotCounter = i9;
                                TextView textView3;
                                if (i8 % 2 != 0) {
                                    i = ResourceIds3.Id.item_description;
                                    textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    int i14 = 45 / 0;
                                } else {
                                    i = ResourceIds3.Id.item_description;
                                    textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                }
                                if (textView3 != null) {
                                    // This line is reached only when all seven lookups succeed.
                                    // The cast requires the bound view itself to be a
                                    // ContentLayout.
                                    OptionItemBinding binding = new OptionItemBinding((ContentLayout) view, textView, imageView, textView2, optionView, optionView2, imageView2, textView3);
                                    int i11 = clickSlotCounter + 29;
                                    clickCounter = i11 % 128;
                                    if (i11 % 2 == 0) {
                                        int i12 = 44 / 0;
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
        // For example, if item_thumb is missing, the item_title lookup succeeds and i becomes
        // item_thumb. The null check on imageView then fails, so the message ends with the
        // resource name of item_thumb.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
