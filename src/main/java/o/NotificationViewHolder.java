/*
 * Binds the views of the item_notification layout to typed fields. inflate inflates that layout
 * without attaching it and adds it to the parent only when asked. It then hands the root to bind,
 * which looks up each child by id in a fixed order and throws NullPointerException naming the
 * first id it cannot find. getRoot returns the layout root through getCollapse, as an
 * ExpandableView. Every method also steps the two shared static counters, recordIndex and
 * sCounter, and some branches chosen by their parity throw.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class NotificationViewHolder implements ViewBinding {
    
    /**
     * Holds the layout root itself, cast to ExpandableView in bind; getRoot and getCollapse return
     * this, not rootView.
     */
    private final ExpandableView collapseView;
    
    /**
     * Despite its name, bind fills this with the child found under R.id.img_tomato, not with the
     * layout root.
     */
    public final View rootView;
    
    public final ActionButton2 actionButton;
    
    public final ImageView badgeImage;
    
    public final TextView bodyText;
    
    public final TextView dateText;
    
    public final TextView descriptionText;
    
    public final LinearLayout footerLayout;
    
    public final LinearLayout headerLayout;
    
    public final ImageView iconImage;
    
    public final IconView iconView;
    
    public final OptionsPanel optionsPanel;
    
    public final TextView stateIndex;
    
    public final TextView subtitleText;
    
    public final TextView timeText;
    
    public final TextView titleText;
    
    public final ImageView thumbnailImage;
    // Counters stepped by opaque predicates throughout this class.
    private static int recordIndex;
    /**
     * Starts at 1 while recordIndex starts at 0. Both stay non-negative, so each step of the form
     * (x + k) % 128 keeps them in 0 to 127.
     */
    private static int sCounter = 1;
    
    @Override
    public View getRoot() {
        int step = recordIndex + 21;
        sCounter = step % 128;
        int parity = (step % 2);
        // Delegates to getCollapse, so a call here also goes through that method's counter steps
        // and its parity branch.
        ExpandableView collapse = getCollapse();
        int step2 = sCounter + 89;
        recordIndex = step2 % 128;
        int parity2 = (step2 % 2);
        return collapse;
    }
    
    /**
     * Only bind calls this, and only after every lookup has found a view, so none of the arguments
     * it passes is null.
     */
    private NotificationViewHolder(ExpandableView collapseView, View rootView, LinearLayout headerLayout,
            LinearLayout footerLayout, ImageView iconImage, TextView titleText, TextView descriptionText,
            TextView bodyText, ImageView thumbnailImage, IconView iconView, TextView stateIndex,
            TextView timeText, TextView dateText, TextView subtitleText, ImageView badgeImage,
            ActionButton2 actionButton, OptionsPanel optionsPanel) {
        super();
        this.collapseView = collapseView;
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.bodyText = bodyText;
        this.thumbnailImage = thumbnailImage;
        this.iconView = iconView;
        this.stateIndex = stateIndex;
        this.timeText = timeText;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.actionButton = actionButton;
        this.optionsPanel = optionsPanel;
    }
    
    public ExpandableView getCollapse() {
        // From fresh counters (recordIndex 0, sCounter 1), step = 39 sets sCounter to 39 and step2
        // = 66 sets recordIndex to 66. Because 66 is even, the collapse view is returned without
        // taking the branch below.
        int step = recordIndex + 39;
        sCounter = step % 128;
        int parity = (step % 2);
        ExpandableView collapse = collapseView;
        int step2 = sCounter + 27;
        recordIndex = step2 % 128;
        if ((step2 % 2) != 0) {
            // Deliberately throws a NullPointerException on this branch.
            ((Object) null).hashCode();
            return collapse;
        }
        return collapse;
    }
    
    public static NotificationViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // From fresh counters, step = 53 sets sCounter to 53. If attaching, recordIndex then
        // becomes (53 + 55) % 128 = 108.
        int step = recordIndex + 53;
        sCounter = step % 128;
        int parity = (step % 2);
        // Inflates with attachToParent false, so the inflater uses parent only for layout
        // parameters. Attaching is done by hand just below, which means parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        if (attachToParent) {
            int step2 = sCounter + 55;
            recordIndex = step2 % 128;
            int parity2 = (step2 % 2);
            parent.addView(root);
        }
        // Binding runs whether or not the root was attached, and it throws if the layout lacks any
        // required child.
        NotificationViewHolder holder = bind(root);
        int step3 = recordIndex + 31;
        sCounter = step3 % 128;
        int parity3 = (step3 % 2);
        return holder;
    }
    
    public static NotificationViewHolder bind(View rootView) {
        // Holds the id being looked up, so a failure reports the missing view.
        int id = R.id.img_tomato;
        // Every lookup below searches the descendants of rootView, and each non-null result opens
        // the next level of nesting.
        View notification = ViewBindings.findChildViewById(rootView, id);
        // A lookup that returns null leaves this labelled block, either by falling out of the
        // nested ifs or through break missingView. Either way it reaches the throw at the end with
        // id still set to the failed lookup.
        missingView:
        {
            if (notification != null) {
                id = R.id.header_layout;
                LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (headerLayout != null) {
                    id = R.id.footer_layout;
                    LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (footerLayout != null) {
                        // Here recordIndex = (sCounter + 23) % 128. After a fresh inflate sCounter
                        // is 53, so this gives 76.
                        int step = sCounter + 23;
                        recordIndex = step % 128;
                        int parity = (step % 2);
                        id = R.id.img_artwork;
                        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconImage != null) {
                            int step2 = recordIndex + 47;
                            sCounter = step2 % 128;
                            TextView titleText;
                            // Both arms look up R.id.title_text and break out on null, and only
                            // the even arm differs. Continuing the fresh-inflate example, step2 =
                            // 76 + 47 = 123 is odd, so the else arm runs.
                            if (step2 % 2 == 0) {
                                id = R.id.title_text;
                                titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                // Deliberately throws an ArithmeticException on this branch.
                                int trap = 13 / 0;
                                if (titleText == null) {
                                    break missingView;
                                }
                            } else {
                                id = R.id.title_text;
                                titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleText == null) {
                                    break missingView;
                                }
                            }
                            id = R.id.description_text;
                            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (descriptionText != null) {
                                id = R.id.body_text;
                                TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (bodyText != null) {
                                    id = R.id.thumbnail_image;
                                    ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (thumbnailImage != null) {
                                        id = R.id.icon_view;
                                        IconView iconView = (IconView) ViewBindings.findChildViewById(rootView, id);
                                        if (iconView != null) {
                                            id = R.id.state_index;
                                            TextView stateIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (stateIndex != null) {
                                                id = R.id.time_text;
                                                TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (timeText != null) {
                                                    // Continuing the example, sCounter is 123 here, so
                                                    // step3 = 214 and recordIndex becomes 86. Because
                                                    // 214 is even, the else arm below runs.
                                                    int step3 = sCounter + 91;
                                                    recordIndex = step3 % 128;
                                                    TextView dateText;
                                                    // Both arms look up R.id.date_text and break out on
                                                    // null; which one runs depends only on the parity of
                                                    // step3.
                                                    if (step3 % 2 != 0) {
                                                        id = R.id.date_text;
                                                        dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        // Deliberately throws a NullPointerException on this branch.
                                                        int trapLength = ((Object[]) null).length;
                                                        if (dateText == null) {
                                                            break missingView;
                                                        }
                                                    } else {
                                                        id = R.id.date_text;
                                                        dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (dateText == null) {
                                                            break missingView;
                                                        }
                                                    }
                                                    id = R.id.subtitle_text;
                                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (subtitleText != null) {
                                                        id = R.id.badge_image;
                                                        ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (badgeImage != null) {
                                                            id = R.id.action_button;
                                                            ActionButton2 actionButton = (ActionButton2) ViewBindings.findChildViewById(rootView, id);
                                                            if (actionButton != null) {
                                                                id = R.id.options_panel;
                                                                OptionsPanel optionsPanel = (OptionsPanel) ViewBindings.findChildViewById(rootView, id);
                                                                if (optionsPanel != null) {
                                                                    // Casts the whole root, so the layout's root element
                                                                    // must be an ExpandableView or this throws
                                                                    // ClassCastException. The img_tomato child found
                                                                    // first goes into the rootView field.
                                                                    ExpandableView collapse = (ExpandableView) rootView;
                                                                    NotificationViewHolder notificationViewHolder = new NotificationViewHolder(collapse, notification, headerLayout, footerLayout, iconImage, titleText, descriptionText, bodyText, thumbnailImage, iconView, stateIndex, timeText, dateText, subtitleText, badgeImage, actionButton, optionsPanel);
                                                                    // Continuing the example, recordIndex = (123 + 113)
                                                                    // % 128 = 108 on the successful return.
                                                                    int step4 = sCounter + 113;
                                                                    recordIndex = step4 % 128;
                                                                    int parity4 = (step4 % 2);
                                                                    return notificationViewHolder;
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
                    }
                }
            }
        }
        // Reached only from a failed lookup, with id naming that view. A layout without
        // R.id.footer_layout, for example, fails with that resource name in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
