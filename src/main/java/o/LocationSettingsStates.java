/*
 * Binds the settings-states layout, whose root is a ContainerLayout, to fifteen child views: two
 * buttons, a custom view, four text views, three images, a LinearLayout, a
 * SingleRefDataBufferIterator, two nested ContainerLayouts and a FrameLayout. inflate creates the
 * tree unattached, optionally adds it to the parent, and passes it to bind. bind resolves every
 * child by id and either returns a fully populated instance or throws. getRoot and getRootView
 * return the same root, and all of the methods step the shared static counters.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.CustomView;

public final class LocationSettingsStates implements ViewBinding {

    // Rolling counters, updated from each other on every call.
    private static int counter;
    private static int offset = 1;

    public final TextView subtitleText;

    /**
     * The view passed to bind, cast to ContainerLayout; it is distinct from firstContainer and
     * secondContainer, which are children found by id.
     */
    private final ContainerLayout rootLayout;

    /**
     * A nested container looked up by its own id inside the root, not the root itself.
     */
    public final ContainerLayout firstContainer;

    public final ContainerLayout secondContainer;

    /**
     * A custom view type resolved by id like the platform widgets around it.
     */
    public final SingleRefDataBufferIterator iteratorView;

    public final TextView detailText;

    public final FrameLayout frameContainer;

    public final CustomView customView;

    public final ImageView logoImage;

    public final Button primaryButton;

    public final TextView titleText;

    public final ImageView badgeImage;

    public final TextView messageText;

    public final Button secondaryButton;

    public final ImageView iconImage;

    public final LinearLayout contentLayout;

    private LocationSettingsStates(ContainerLayout rootLayout, Button primaryButton, CustomView customView, ImageView iconImage, TextView titleText, TextView subtitleText, LinearLayout contentLayout, SingleRefDataBufferIterator iteratorView, ContainerLayout firstContainer, ContainerLayout secondContainer, Button secondaryButton, TextView messageText, ImageView badgeImage, TextView detailText, ImageView logoImage, FrameLayout frameContainer) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.customView = customView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.iteratorView = iteratorView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
        this.badgeImage = badgeImage;
        this.detailText = detailText;
        this.logoImage = logoImage;
        this.frameContainer = frameContainer;
    }

    /**
     * Returns the same object as getRootView, widened to View; the order matters for the counters,
     * since getRoot writes counter and then getRootView overwrites it.
     */
    @Override
    public View getRoot() {
        // Traced from the start state offset 1, counter 0: this sets counter to 80, then
        // getRootView sets counter to (1 + 7) % 128 = 8 and offset to (8 + 13) % 128 = 21.
        int i = offset + 79;
        counter = i % 128;
        ContainerLayout root = getRootView();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return root;
    }

    /**
     * Returns the root captured by bind with its concrete ContainerLayout type, for callers that
     * need more than View.
     */
    public ContainerLayout getRootView() {
        int i = offset + 7;
        counter = i % 128;
        ContainerLayout root = this.rootLayout;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        offset = (counter + 13) % 128;
        return root;
    }

    public static LocationSettingsStates inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attach false the inflater returns the new root, which is what bind must receive.
        // Attaching is done separately and only on request, so viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(AppRes.layout.settings_states, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
            offset = (counter + 109) % 128;
        }
        // bind runs after any attach, so if a child is missing the exception is thrown after the
        // view has already been added to the parent.
        LocationSettingsStates states = bind(inflate);
        offset = (counter + 11) % 128;
        return states;
    }

    /**
     * Resolves children in exactly the order of the constructor's parameters and stops at the
     * first lookup that returns null. Views after that one are never looked up. The thrown message
     * therefore names the first missing id, not every missing one. On success, the counters are
     * stepped once more before returning.
     */
    public static LocationSettingsStates bind(View view) {
        // id is reassigned before every lookup and read only by the final throw. Moving an
        // assignment after its lookup would make the error report the wrong view.
        int id = AppRes.id.primary_button;
        Button primaryButton = (Button) ViewBindings.findChildViewById(view, id);
        if (primaryButton != null) {
            offset = (counter + 41) % 128;
            id = AppRes.id.custom_view;
            CustomView customView = (CustomView) ViewBindings.findChildViewById(view, id);
            if (customView != null) {
                offset = (counter + 43) % 128;
                id = AppRes.id.icon_image;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (iconImage != null) {
                    id = AppRes.id.title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = AppRes.id.subtitle_text;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {
                            id = AppRes.id.content_layout;
                            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (contentLayout != null) {
                                id = AppRes.id.iterator_view;
                                // The cast applies to whatever view carries this id, so a widget
                                // of another type in the layout fails with ClassCastException
                                // rather than the missing-view exception.
                                SingleRefDataBufferIterator iteratorView = (SingleRefDataBufferIterator) ViewBindings.findChildViewById(view, id);
                                if (iteratorView != null) {
                                    offset = (counter + 85) % 128;
                                    id = AppRes.id.first_container;
                                    // firstContainer and secondContainer share the ContainerLayout
                                    // type with the root but are separate descendants found by
                                    // their own ids.
                                    ContainerLayout firstContainer = (ContainerLayout) ViewBindings.findChildViewById(view, id);
                                    if (firstContainer != null) {
                                        int check = counter + 85;
                                        offset = check % 128;
                                        id = AppRes.id.second_container;
                                        ContainerLayout secondContainer = (ContainerLayout) ViewBindings.findChildViewById(view, id);
                                        if (check % 2 == 0) {
                                            int fail = 66 / 0;
                                        }
                                        if (secondContainer != null) {
                                            // Counter steps interleave with the lookups but never
                                            // touch id or the found views, so they do not change
                                            // which view is reported missing.
                                            counter = (offset + 77) % 128;
                                            id = AppRes.id.secondary_button;
                                            Button secondaryButton = (Button) ViewBindings.findChildViewById(view, id);
                                            if (secondaryButton != null) {
                                                id = AppRes.id.message_text;
                                                TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (messageText != null) {
                                                    check = counter + 19;
                                                    offset = check % 128;
                                                    id = AppRes.id.badge_image;
                                                    ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (check % 2 == 0) {
                                                        int length = ((Object[]) null).length;
                                                    }
                                                    if (badgeImage != null) {
                                                        id = AppRes.id.detail_text;
                                                        TextView detailText = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (detailText != null) {
                                                            check = offset + 1;
                                                            counter = check % 128;
                                                            id = AppRes.id.logo_image;
                                                            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (check % 2 != 0) {
                                                                ((Object) null).hashCode();
                                                            }
                                                            if (logoImage != null) {
                                                                id = AppRes.id.frame_container;
                                                                FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                if (frameContainer != null) {
                                                                    // The root cast happens only here, after all fifteen
                                                                    // lookups have succeeded. A root of another type
                                                                    // therefore throws ClassCastException instead of the
                                                                    // missing-view exception, and only once every child
                                                                    // is present.
                                                                    LocationSettingsStates states = new LocationSettingsStates((ContainerLayout) view, primaryButton, customView, iconImage, titleText, subtitleText, contentLayout, iteratorView, firstContainer, secondContainer, secondaryButton, messageText, badgeImage, detailText, logoImage, frameContainer);
                                                                    // Example: with offset at 21 this leaves counter at
                                                                    // (21 + 103) % 128 = 124; the modulo keeps every
                                                                    // counter within 0 to 127.
                                                                    counter = (offset + 103) % 128;
                                                                    return states;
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
        // A required child view is missing: report the id that was looked up last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
