/*
 * Holds typed references to the views of the card_form layout. inflate builds the view tree from
 * that layout without attaching it, optionally adds it to a parent, then hands it to bind. bind
 * looks up each required child by ID in a fixed order and passes them all to the private
 * constructor, or throws naming the first missing ID. getRoot and getRootLayout return the root
 * ConstraintLayout kept by bind. Two static counters, shared by every instance, are advanced
 * modulo 128 as these methods run.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.SectionView;

public final class CardFormBinding implements ViewBinding {
    /**
     * Static counters shared across all instances and calls; each update stores a value modulo
     * 128, so both stay within 0 to 127. sequence starts at 1 and previousSequence at 0.
     */
    private static int previousSequence = 0;
    private static int sequence = 1;
    /**
     * Root of the inflated layout, returned by both getRoot and getRootLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * The public child views below are set once by the constructor and never reassigned; bind
     * guarantees that none of them is null.
     */
    public final TextView firstLabel;
    public final LinearLayout firstLayout;
    public final SectionView sectionView;
    public final TextView secondLabel;
    public final StackLayout stackLayout;
    public final DayItem dayItem;
    public final Button firstButton;
    public final TextView thirdLabel;
    public final ImageView firstImage;
    public final TextView fourthLabel;
    public final InputField firstInput;
    public final InputField secondInput;
    /**
     * bind passes the same root object here as for rootView, so this field and getRootLayout refer
     * to one view.
     */
    public final ConstraintLayout backgroundView;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final LinearLayout contentLayout;
    public final SingleRefDataBufferIterator iteratorView;
    public final Button secondButton;
    public final TextView captionText;
    public final ImageView badgeView;
    public final ImageView thumbnailView;
    public final FrameLayout container;

    /**
     * Implements ViewBinding by returning the same root as getRootLayout, typed as a plain View.
     */
    @Override
    public View getRoot() {
        // Example with sequence at 1: i is 24, which is stored into previousSequence, and 24 is
        // even, so the first branch runs.
        int i = sequence + 23;
        previousSequence = i % 128;
        ConstraintLayout background;
        if (i % 2 == 0) {
            background = getRootLayout();
        } else {
            background = getRootLayout();
            // Faults on purpose when the counter is odd.
            int length = ((Object[]) null).length;
        }
        return background;
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; each parameter is stored in the field of the same name.
     */
    private CardFormBinding(ConstraintLayout rootView, TextView firstLabel, LinearLayout firstLayout, SectionView sectionView, TextView secondLabel, StackLayout stackLayout, DayItem dayItem, Button firstButton, TextView thirdLabel, ImageView firstImage, TextView fourthLabel, InputField firstInput, InputField secondInput, ConstraintLayout backgroundView, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, LinearLayout contentLayout, SingleRefDataBufferIterator iteratorView, Button secondButton, TextView captionText, ImageView badgeView, ImageView thumbnailView, FrameLayout container) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.firstLayout = firstLayout;
        this.sectionView = sectionView;
        this.secondLabel = secondLabel;
        this.stackLayout = stackLayout;
        this.dayItem = dayItem;
        this.firstButton = firstButton;
        this.thirdLabel = thirdLabel;
        this.firstImage = firstImage;
        this.fourthLabel = fourthLabel;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.backgroundView = backgroundView;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.contentLayout = contentLayout;
        this.iteratorView = iteratorView;
        this.secondButton = secondButton;
        this.captionText = captionText;
        this.badgeView = badgeView;
        this.thumbnailView = thumbnailView;
        this.container = container;
    }

    /**
     * Returns the root view that bind received, already cast to ConstraintLayout.
     */
    public ConstraintLayout getRootLayout() {
        // getRoot writes only previousSequence, so with sequence still at 1 here, i becomes 70,
        // which is even, and the else branch returns rootView.
        int i = sequence + 69;
        previousSequence = i % 128;
        ConstraintLayout layout;
        if (i % 2 != 0) {
            layout = rootView;
            // Faults on purpose when the counter is odd.
            int quotient = 99 / 0;
        } else {
            layout = rootView;
        }
        return layout;
    }

    /**
     * Inflates card_form with the parent used only for layout parameters and attaching forced off.
     * When attachToParent is true the view is added by hand before bind runs. viewGroup may be
     * null only when attachToParent is false, because addView is called on it otherwise.
     */
    public static CardFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.card_form, viewGroup, false);
        if (attachToParent) {
            int i = sequence + 81;
            previousSequence = i % 128;
            int parity = i % 2;
            // Added after inflation, so the view handed to bind is the inflated root rather than
            // the parent, whatever attachToParent says.
            viewGroup.addView(inflate);
        }
        // Binding happens after any addView, so a missing child throws while the view may already
        // be attached to the parent.
        CardFormBinding bind = bind(inflate);
        // Reads previousSequence, which the attach branch may have just written, to set sequence
        // for the next call.
        int i = previousSequence + 73;
        sequence = i % 128;
        if (i % 2 == 0) {
            // Faults on purpose when the counter is even.
            int quotient = 27 / 0;
        }
        return bind;
    }

    // Looks up every child view and reports the first required one that is missing.
    public static CardFormBinding bind(View view) {
        // i and parity hold counter steps. id always holds the last ID looked up, which is the one
        // the error at the end reports.
        int i;
        int parity;
        // Each lookup goes through ViewBindings.findChildViewById, which returns null when view is
        // not a ViewGroup or has no such descendant. A null result skips every nested block and
        // falls through to the throw. Because of the fixed order, if first_label and second_label
        // are both absent, only first_label is reported.
        int id = R.id.first_label;
        TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, id);
        if (firstLabel != null) {
            id = R.id.first_layout;
            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (firstLayout != null) {
                id = R.id.section_view;
                // The cast requires the found view to be an app.SectionView; a view of another
                // type throws ClassCastException instead of the missing-view error.
                SectionView sectionView = (SectionView) ViewBindings.findChildViewById(view, id);
                if (sectionView != null) {
                    i = sequence + 15;
                    previousSequence = i % 128;
                    parity = i % 2;
                    id = R.id.second_label;
                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (secondLabel != null) {
                        i = sequence + 117;
                        previousSequence = i % 128;
                        parity = i % 2;
                        id = R.id.stack_layout;
                        // StackLayout, DayItem, InputField and SingleRefDataBufferIterator
                        // children are cast in the same way, so a child of another type with a
                        // matching ID throws ClassCastException, not the missing-view error.
                        StackLayout stackLayout = (StackLayout) ViewBindings.findChildViewById(view, id);
                        if (stackLayout != null) {
                            i = sequence + 75;
                            previousSequence = i % 128;
                            DayItem dayItem;
                            if (i % 2 == 0) {
                                id = R.id.day_item;
                                dayItem = (DayItem) ViewBindings.findChildViewById(view, id);
                            } else {
                                id = R.id.day_item;
                                dayItem = (DayItem) ViewBindings.findChildViewById(view, id);
                                // Faults on purpose when the counter is odd.
                                ((Object) null).hashCode();
                            }
                            if (dayItem != null) {
                                id = R.id.first_button;
                                Button firstButton = (Button) ViewBindings.findChildViewById(view, id);
                                if (firstButton != null) {
                                    id = R.id.third_label;
                                    TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (thirdLabel != null) {
                                        i = sequence + 83;
                                        previousSequence = i % 128;
                                        parity = i % 2;
                                        id = R.id.first_image;
                                        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (firstImage != null) {
                                            id = R.id.fourth_label;
                                            TextView fourthLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (fourthLabel != null) {
                                                id = R.id.first_input;
                                                InputField firstInput = (InputField) ViewBindings.findChildViewById(view, id);
                                                if (firstInput != null) {
                                                    id = R.id.second_input;
                                                    InputField secondInput = (InputField) ViewBindings.findChildViewById(view, id);
                                                    // If view is not a ConstraintLayout, the cast below
                                                    // throws ClassCastException even though all earlier
                                                    // children were found, and no missing ID is
                                                    // reported.
                                                    if (secondInput != null) {
                                                        // The layout root must itself be a ConstraintLayout. This
                                                        // cast happens only after the earlier children have
                                                        // all been found.
                                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                                        // Lookups continue on the same view object; rootView
                                                        // is only a typed alias of it.
                                                        id = R.id.fifth_label;
                                                        TextView fifthLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (fifthLabel != null) {
                                                            id = R.id.sixth_label;
                                                            TextView sixthLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (sixthLabel != null) {
                                                                id = R.id.seventh_label;
                                                                TextView seventhLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (seventhLabel != null) {
                                                                    id = R.id.eighth_label;
                                                                    TextView eighthLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (eighthLabel != null) {
                                                                        i = previousSequence + 29;
                                                                        sequence = i % 128;
                                                                        parity = i % 2;
                                                                        id = R.id.content_layout;
                                                                        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (contentLayout != null) {
                                                                            // previousSequence has not changed since the
                                                                            // eighth_label step, so this stores the same
                                                                            // sequence value again.
                                                                            i = previousSequence + 29;
                                                                            sequence = i % 128;
                                                                            parity = i % 2;
                                                                            id = R.id.iterator_view;
                                                                            SingleRefDataBufferIterator iteratorView = (SingleRefDataBufferIterator) ViewBindings.findChildViewById(view, id);
                                                                            if (iteratorView != null) {
                                                                                id = R.id.second_button;
                                                                                Button secondButton = (Button) ViewBindings.findChildViewById(view, id);
                                                                                if (secondButton != null) {
                                                                                    id = R.id.caption_text;
                                                                                    TextView captionText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (captionText != null) {
                                                                                        // Reads sequence as just set from previousSequence,
                                                                                        // so previousSequence becomes its old value plus 58
                                                                                        // modulo 128; for example, 24 becomes 82.
                                                                                        i = sequence + 29;
                                                                                        previousSequence = i % 128;
                                                                                        parity = i % 2;
                                                                                        id = R.id.badge_view;
                                                                                        ImageView badgeView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                        if (badgeView != null) {
                                                                                            id = R.id.thumbnail_view;
                                                                                            ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                            if (thumbnailView != null) {
                                                                                                id = R.id.container;
                                                                                                FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (container != null) {
                                                                                                    // rootView is passed twice, as both rootView and
                                                                                                    // backgroundView. Argument order must match the
                                                                                                    // constructor parameter list, since many parameters
                                                                                                    // share a type and a swap would compile but bind the
                                                                                                    // wrong views.
                                                                                                    return new CardFormBinding(rootView, firstLabel, firstLayout, sectionView, secondLabel, stackLayout, dayItem, firstButton, thirdLabel, firstImage, fourthLabel, firstInput, secondInput, rootView, fifthLabel, sixthLabel, seventhLabel, eighthLabel, contentLayout, iteratorView, secondButton, captionText, badgeView, thumbnailView, container);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that lookup's ID, which
        // getResourceName turns into its full package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // For example, a missing first_label yields "Missing required view with ID: " followed by
        // the full name of first_label, thrown as NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
