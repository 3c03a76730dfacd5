/*
 * Binds a view tree whose root is a ConstraintLayout to one object that holds typed references to
 * fifteen child views, each found by resource id, plus the root itself. The static bind method
 * looks up each child in a fixed order and builds the instance only when every one is found;
 * otherwise it throws an exception naming the first missing id. getRoot and getView both return
 * the root. They, like bind, rewrite two static counters kept in 0 to 127, and the parity of one
 * counter picks a branch in getView.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;
import app.OptionsView;
import app.SectionView;

public final class ImageSlotOptionsBinding implements ViewBinding {
    /**
     * Two static counters shared by every instance and by bind. Each write reduces a sum mod 128,
     * so after its first write each counter holds 0 to 127; sequenceIndex starts at 1 and
     * sequenceCounter at 0.
     */
    private static int sequenceIndex = 1;
    private static int sequenceCounter;
    /**
     * Holds the same object as container, because bind passes the bound view for both.
     */
    private final ConstraintLayout root;
    public final OrderImageSlot imageSlot;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView infoView;
    public final TextView iconView;
    public final SectionView actionView;
    public final TextView textView;
    public final TextView closeView;
    public final SectionView stateIndex;
    public final OptionsView primaryOptions;
    public final OptionsView secondaryOptions;
    public final TextView backView;
    public final TextView homeView;
    public final TextView bottomView;
    public final SectionView shortcutView;

    public View getView() {
        // The parity of sequenceCounter picks the branch. On a first call with no earlier bind or
        // getRoot, sequenceCounter is 0, so n is 95, which is odd, n2 becomes 7 and the root is
        // returned directly; with sequenceCounter at 1, n is 96 and the other branch runs.
        final int n = ImageSlotOptionsBinding.sequenceCounter + 95;
        ImageSlotOptionsBinding.sequenceIndex = n % 128;
        int n2;
        if (n % 2 == 0) {
            n2 = 43;
        }
        else {
            n2 = 7;
        }
        ConstraintLayout root;
        if (n2 != 43) {
            root = this.getRoot();
        }
        else {
            root = this.getRoot();
            // Deliberately fails on this path
            ((Object) null).hashCode();
        }
        // The sequenceCounter read here was just rewritten by getRoot. In the first-call trace,
        // getRoot leaves it at 30 (sequenceIndex 95 plus 63, mod 128), so sequenceIndex ends at
        // 149 mod 128, which is 21.
        final int n3 = ImageSlotOptionsBinding.sequenceCounter + 119;
        ImageSlotOptionsBinding.sequenceIndex = n3 % 128;
        return root;
    }

    /**
     * Private, so instances come only from bind, which passes the bound root as both root and
     * container.
     */
    private ImageSlotOptionsBinding(final ConstraintLayout root, final OrderImageSlot imageSlot, final ConstraintLayout container, final TextView titleView, final TextView subtitleView, final TextView infoView, final TextView iconView, final SectionView actionView, final TextView textView, final TextView closeView, final SectionView stateIndex, final OptionsView primaryOptions, final OptionsView secondaryOptions, final TextView backView, final TextView homeView, final TextView bottomView, final SectionView shortcutView) {
        this.root = root;
        this.imageSlot = imageSlot;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.iconView = iconView;
        this.actionView = actionView;
        this.textView = textView;
        this.closeView = closeView;
        this.stateIndex = stateIndex;
        this.primaryOptions = primaryOptions;
        this.secondaryOptions = secondaryOptions;
        this.backView = backView;
        this.homeView = homeView;
        this.bottomView = bottomView;
        this.shortcutView = shortcutView;
    }

    public ConstraintLayout getRoot() {
        // Both writes set sequenceCounter from the same unchanged sequenceIndex, so only the
        // second survives: with sequenceIndex at 95, the first stores 36 and the second stores 30.
        final int n = ImageSlotOptionsBinding.sequenceIndex + 69;
        ImageSlotOptionsBinding.sequenceCounter = n % 128;
        final ConstraintLayout root = this.root;
        final int n2 = ImageSlotOptionsBinding.sequenceIndex + 63;
        ImageSlotOptionsBinding.sequenceCounter = n2 % 128;
        return root;
    }

    /**
     * Looks up each required child in a fixed order and builds the binding only when all fifteen
     * are present. Nothing is cached, so every call repeats all the lookups.
     */
    public static ImageSlotOptionsBinding bind(final View view) {
        // n always holds the id of the view being looked up. When any lookup yields null, the
        // nested ifs fall through to the final throw with n still naming that view.
        int n = R.id.imageSlot;
        final OrderImageSlot imageSlot = (OrderImageSlot) ViewBindings.findChildViewById(view, n);
        if (imageSlot != null) {
            // The bound view is itself the root and must be a ConstraintLayout, or this cast throws
            // ClassCastException. The cast runs only after the image slot is found.
            final ConstraintLayout container = (ConstraintLayout)view;
            n = R.id.titleView;
            final TextView titleView = (TextView) ViewBindings.findChildViewById(view, n);
            if (titleView != null) {
                final int n1 = ImageSlotOptionsBinding.sequenceCounter + 21;
                ImageSlotOptionsBinding.sequenceIndex = n1 % 128;
                n = R.id.subtitleView;
                final TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, n);
                int n2;
                // The number pairs, here 48 or 73 and those further down, only record found or
                // missing; each branch goes on only for the found value.
                if (subtitleView != null) {
                    n2 = 48;
                }
                else {
                    n2 = 73;
                }
                if (n2 != 73) {
                    n = R.id.infoView;
                    final TextView infoView = (TextView) ViewBindings.findChildViewById(view, n);
                    if (infoView != null) {
                        n2 = 83;
                    }
                    else {
                        n2 = 91;
                    }
                    if (n2 == 83) {
                        n = R.id.iconView;
                        final TextView iconView = (TextView) ViewBindings.findChildViewById(view, n);
                        int n3;
                        if (iconView != null) {
                            n3 = 96;
                        }
                        else {
                            n3 = 8;
                        }
                        if (n3 != 8) {
                            n = R.id.actionView;
                            final SectionView actionView = (SectionView) ViewBindings.findChildViewById(view, n);
                            if (actionView != null) {
                                n3 = 54;
                            }
                            else {
                                n3 = 77;
                            }
                            if (n3 == 54) {
                                n = R.id.textView;
                                final TextView textView = (TextView) ViewBindings.findChildViewById(view, n);
                                int n4;
                                if (textView != null) {
                                    n4 = 80;
                                }
                                else {
                                    n4 = 48;
                                }
                                if (n4 != 48) {
                                    // Counter updates inside the lookup chain only change the
                                    // static state that getView and getRoot read later; they do
                                    // not affect which views are found.
                                    final int n8 = ImageSlotOptionsBinding.sequenceCounter + 115;
                                    ImageSlotOptionsBinding.sequenceIndex = n8 % 128;
                                    n = R.id.closeView;
                                    final TextView closeView = (TextView) ViewBindings.findChildViewById(view, n);
                                    int n5;
                                    if (closeView != null) {
                                        n5 = 14;
                                    }
                                    else {
                                        n5 = 18;
                                    }
                                    if (n5 != 18) {
                                        final int n9 = ImageSlotOptionsBinding.sequenceCounter + 83;
                                        ImageSlotOptionsBinding.sequenceIndex = n9 % 128;
                                        n = R.id.stateIndex;
                                        final SectionView stateIndex = (SectionView) ViewBindings.findChildViewById(view, n);
                                        int n6;
                                        if (stateIndex != null) {
                                            n6 = 29;
                                        }
                                        else {
                                            n6 = 56;
                                        }
                                        if (n6 != 56) {
                                            final int n10 = ImageSlotOptionsBinding.sequenceIndex + 73;
                                            ImageSlotOptionsBinding.sequenceCounter = n10 % 128;
                                            n = R.id.primaryOptions;
                                            final OptionsView primaryOptions = (OptionsView) ViewBindings.findChildViewById(view, n);
                                            int n7;
                                            if (primaryOptions != null) {
                                                n7 = 1;
                                            }
                                            else {
                                                n7 = 0;
                                            }
                                            if (n7 == 1) {
                                                n = R.id.secondaryOptions;
                                                final OptionsView secondaryOptions = (OptionsView) ViewBindings.findChildViewById(view, n);
                                                // n2 is reused here as a found flag and is then
                                                // overwritten with a counter sum on the next line,
                                                // because its earlier flag value is no longer read.
                                                if (secondaryOptions != null) {
                                                    n2 = 1;
                                                }
                                                else {
                                                    n2 = 0;
                                                }
                                                if (n2 == 1) {
                                                    n2 = ImageSlotOptionsBinding.sequenceCounter + 103;
                                                    ImageSlotOptionsBinding.sequenceIndex = n2 % 128;
                                                    n = R.id.backView;
                                                    final TextView backView = (TextView) ViewBindings.findChildViewById(view, n);
                                                    if (backView != null) {
                                                        n5 = 94;
                                                    }
                                                    else {
                                                        n5 = 19;
                                                    }
                                                    if (n5 != 19) {
                                                        final int n11 = ImageSlotOptionsBinding.sequenceCounter + 9;
                                                        ImageSlotOptionsBinding.sequenceIndex = n11 % 128;
                                                        n = R.id.homeView;
                                                        final TextView homeView = (TextView) ViewBindings.findChildViewById(view, n);
                                                        if (homeView != null) {
                                                            n5 = 100;
                                                        }
                                                        else {
                                                            n5 = 1;
                                                        }
                                                        if (n5 != 1) {
                                                            final int n12 = ImageSlotOptionsBinding.sequenceCounter + 27;
                                                            ImageSlotOptionsBinding.sequenceIndex = n12 % 128;
                                                            n = R.id.bottomView;
                                                            final TextView bottomView = (TextView) ViewBindings.findChildViewById(view, n);
                                                            if (bottomView != null) {
                                                                n5 = 42;
                                                            }
                                                            else {
                                                                n5 = 59;
                                                            }
                                                            if (n5 != 59) {
                                                                n = R.id.shortcutView;
                                                                // shortcutView is the last lookup; if it is null
                                                                // there is no else, so control drops straight to the
                                                                // throw.
                                                                final SectionView shortcutView = (SectionView) ViewBindings.findChildViewById(view, n);
                                                                if (shortcutView != null) {
                                                                    // Every lookup succeeded. The bound view fills both
                                                                    // the root and container parameters, so getRoot and
                                                                    // container return the same layout.
                                                                    return new ImageSlotOptionsBinding(container, imageSlot, container, titleView, subtitleView, infoView, iconView, actionView, textView, closeView, stateIndex, primaryOptions, secondaryOptions, backView, homeView, bottomView, shortcutView);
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
        // Reached when any lookup returns null. For example, if subtitleView is missing, n still
        // holds R.id.subtitleView, and the message ends with that id's full resource name from the
        // view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
