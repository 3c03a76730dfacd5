/*
 * Holds typed references to the children of one inflated layout so callers can use fields instead
 * of looking each view up by ID. The static bind method searches the given root view for each
 * required child ID in a fixed order, wraps one child with ImageBinding, casts the root to
 * RootFrame and passes everything to the private constructor, which only stores the references. If
 * any lookup returns null, bind throws with that child's resource name and no binding is returned.
 * getRoot returns the stored root through getRootView. Two static ints, counter and sequence, are
 * shared by all instances and rewritten by bind, getRoot and getRootView, and the branch the two
 * accessors take depends on counter's parity.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import o.ImageBinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ContentBinding implements ViewBinding {
    /**
     * Starts at 1 and is overwritten with (counter + a constant) % 128 by getRoot, getRootView and
     * bind; bind also reads it to derive new counter values.
     */
    private static int sequence = 1;
    
    /**
     * Starts at 0 by Java default and is written only inside bind, as (sequence + a constant) %
     * 128, so while sequence is non-negative it stays within 0..127.
     */
    private static int counter;
    /**
     * Wraps the child found under ResourceIds3.Id.image_binder; bind builds it with
     * ImageBinding.bind instead of casting that child.
     */
    public final ImageBinding imageBinder;
    public final ActionView stateIndex;
    public final ActionView fourthAction;
    public final TextView primaryText;
    /**
     * Holds the same RootFrame as rootView, because bind passes the root view for both constructor
     * arguments.
     */
    public final RootFrame secondaryFilter;
    public final Button actionButton;
    public final SlotView secondarySlot;
    public final ProgressView progress4;
    public final TextView headingText;
    /**
     * The view given to bind, cast to RootFrame; returned by getRootView and, through it, by
     * getRoot.
     */
    private final RootFrame rootView;
    public final SectionView sectionCollapse;
    public final CheckableView checkable4;
    public final CheckableView checkable1;
    public final View footerView;
    public final ActionView fifthAction;
    public final CheckableView checkable2;
    public final CheckableView checkable3;
    public final TextView tertiaryText;
    public final ProgressView progress3;
    public final TextView secondaryText;
    public final CoordinatorLayout coordinator;
    public final ActionView firstAction;
    public final SectionView rowCollapse;
    public final SlotView primarySlot;
    public final TextView footerText;
    public final ProgressView progress2;
    public final TextView label;
    public final ProgressView progress1;
    public final ActionView secondAction;

    @Override
    public View getRoot() {
        int i = counter + 77;
        sequence = i % 128;
        RootFrame root;
        if (i % 2 != 0) {
            root = getRootView();
        } else {
            root = getRootView();
            // Always throws a NullPointerException on this branch
            ((Object) null).hashCode();
        }
        return root;
    }

    /**
     * Only stores each reference; every null check happens in bind before this runs. The parameter
     * order differs from the lookup order in bind, so a new view must be added to both the
     * parameter list and the call in bind at the same position.
     */
    private ContentBinding(final RootFrame rootView, final TextView primaryText, final TextView secondaryText, final SectionView sectionCollapse, final SlotView primarySlot, final TextView headingText, final ActionView firstAction, final ActionView secondAction, final ActionView stateIndex, final ActionView fourthAction, final ActionView fifthAction, final TextView tertiaryText, final ImageBinding imageBinder, final CheckableView checkable1, final ProgressView progress1, final CheckableView checkable2, final ProgressView progress2, final CheckableView checkable3, final ProgressView progress3, final CheckableView checkable4, final ProgressView progress4, final CoordinatorLayout coordinator, final RootFrame secondaryFilter, final SlotView secondarySlot, final SectionView rowCollapse, final TextView label, final TextView footerText, final Button actionButton, final View footerView) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.sectionCollapse = sectionCollapse;
        this.primarySlot = primarySlot;
        this.headingText = headingText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.stateIndex = stateIndex;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.tertiaryText = tertiaryText;
        this.imageBinder = imageBinder;
        this.checkable1 = checkable1;
        this.progress1 = progress1;
        this.checkable2 = checkable2;
        this.progress2 = progress2;
        this.checkable3 = checkable3;
        this.progress3 = progress3;
        this.checkable4 = checkable4;
        this.progress4 = progress4;
        this.coordinator = coordinator;
        this.secondaryFilter = secondaryFilter;
        this.secondarySlot = secondarySlot;
        this.rowCollapse = rowCollapse;
        this.label = label;
        this.footerText = footerText;
        this.actionButton = actionButton;
        this.footerView = footerView;
    }

    /**
     * Stores (counter + 37) % 128 in sequence, then picks a branch by that value's parity. With
     * counter 0, i is 37, which is odd, so the else branch returns rootView. Unlike getRoot, the
     * result is typed as RootFrame.
     */
    public RootFrame getRootView() {
        final int i = counter + 37;
        sequence = i % 128;
        final RootFrame root;
        if (i % 2 == 0) {
            root = this.rootView;
            // Always throws an ArithmeticException on this branch
            final int i2 = 10 / 0;
        } else {
            root = this.rootView;
        }
        return root;
    }

    // Looks up every child view and throws if any of them is missing.
    public static ContentBinding bind(View view) {
        // Always holds the ID of the lookup just made, so when a null check breaks out of the
        // block, the code after it reports the view that was actually missing.
        int id;
        // Each null check breaks out of this labelled block; the block can only end normally by
        // returning a finished binding.
        missingView: {
            id = ResourceIds3.Id.primary_text;
            // Lookups run in this fixed order and stop at the first null, so when several children
            // are absent only the first one is reported.
            final TextView primaryText = (TextView) ViewBindings.findChildViewById(view, id);
            if (primaryText == null) {
                break missingView;
            }
            id = ResourceIds3.Id.secondary_text;
            final TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondaryText == null) {
                break missingView;
            }
            final int i = counter + 3;
            // With the initial counter of 0, this sets sequence to 3.
            sequence = i % 128;
            final int i1 = i % 2;
            id = ResourceIds3.Id.section_collapse;
            final SectionView sectionCollapse = (SectionView) ViewBindings.findChildViewById(view, id);
            if (sectionCollapse == null) {
                break missingView;
            }
            id = ResourceIds3.Id.primary_slot;
            final SlotView primarySlot = (SlotView) ViewBindings.findChildViewById(view, id);
            if (primarySlot == null) {
                break missingView;
            }
            id = ResourceIds3.Id.heading_text;
            final TextView headingText = (TextView) ViewBindings.findChildViewById(view, id);
            if (headingText == null) {
                break missingView;
            }
            id = ResourceIds3.Id.first_action;
            final ActionView firstAction = (ActionView) ViewBindings.findChildViewById(view, id);
            if (firstAction == null) {
                break missingView;
            }
            id = ResourceIds3.Id.second_action;
            final ActionView secondAction = (ActionView) ViewBindings.findChildViewById(view, id);
            if (secondAction == null) {
                break missingView;
            }
            final int i2 = counter + 65;
            // Overwrites sequence with (counter + 65) % 128, e.g. 65 when counter is 0.
            sequence = i2 % 128;
            final int i3 = i2 % 2;
            id = ResourceIds3.Id.state_index;
            final ActionView stateIndex = (ActionView) ViewBindings.findChildViewById(view, id);
            if (stateIndex == null) {
                break missingView;
            }
            id = ResourceIds3.Id.fourth_action;
            final ActionView fourthAction = (ActionView) ViewBindings.findChildViewById(view, id);
            if (fourthAction == null) {
                break missingView;
            }
            id = ResourceIds3.Id.fifth_action;
            final ActionView fifthAction = (ActionView) ViewBindings.findChildViewById(view, id);
            if (fifthAction == null) {
                break missingView;
            }
            id = ResourceIds3.Id.tertiary_text;
            final TextView tertiaryText = (TextView) ViewBindings.findChildViewById(view, id);
            if (tertiaryText == null) {
                break missingView;
            }
            id = ResourceIds3.Id.image_binder;
            // Fetched as a plain View and handed to ImageBinding.bind, so no cast to a specific
            // view type is made here.
            final View imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingView;
            }
            final ImageBinding imageBinder = ImageBinding.bind(imageView);
            id = ResourceIds3.Id.checkable1;
            final CheckableView checkable1 = (CheckableView) ViewBindings.findChildViewById(view, id);
            if (checkable1 == null) {
                break missingView;
            }
            final int i4 = sequence + 71;
            // From here bind also writes counter, derived from sequence: with sequence 65, counter
            // becomes (65 + 71) % 128 = 8.
            counter = i4 % 128;
            final int i5 = i4 % 2;
            id = ResourceIds3.Id.progress1;
            final ProgressView progress1 = (ProgressView) ViewBindings.findChildViewById(view, id);
            if (progress1 == null) {
                break missingView;
            }
            final int i6 = sequence + 61;
            // Overwrites the value just set: with sequence 65, counter becomes 126.
            counter = i6 % 128;
            final int i7 = i6 % 2;
            id = ResourceIds3.Id.checkable2;
            final CheckableView checkable2 = (CheckableView) ViewBindings.findChildViewById(view, id);
            if (checkable2 == null) {
                break missingView;
            }
            final int i8 = counter + 117;
            // With counter 126, sequence becomes (126 + 117) % 128 = 115.
            sequence = i8 % 128;
            final int i9 = i8 % 2;
            id = ResourceIds3.Id.progress2;
            final ProgressView progress2 = (ProgressView) ViewBindings.findChildViewById(view, id);
            if (progress2 == null) {
                break missingView;
            }
            id = ResourceIds3.Id.checkable3;
            final CheckableView checkable3 = (CheckableView) ViewBindings.findChildViewById(view, id);
            if (checkable3 == null) {
                break missingView;
            }
            id = ResourceIds3.Id.progress3;
            final ProgressView progress3 = (ProgressView) ViewBindings.findChildViewById(view, id);
            if (progress3 == null) {
                break missingView;
            }
            id = ResourceIds3.Id.checkable4;
            final CheckableView checkable4 = (CheckableView) ViewBindings.findChildViewById(view, id);
            if (checkable4 == null) {
                break missingView;
            }
            final int i11 = counter + 55;
            // With counter 126, sequence becomes (126 + 55) % 128 = 53.
            sequence = i11 % 128;
            final int i12 = i11 % 2;
            id = ResourceIds3.Id.progress4;
            final ProgressView progress4 = (ProgressView) ViewBindings.findChildViewById(view, id);
            if (progress4 == null) {
                break missingView;
            }
            id = ResourceIds3.Id.coordinator;
            final CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
            if (coordinator == null) {
                break missingView;
            }
            final int i13 = sequence + 99;
            // With sequence 53, counter becomes (53 + 99) % 128 = 24.
            counter = i13 % 128;
            final int i14 = i13 % 2;
            // Cast only after the coordinator lookup succeeds, so a missing earlier child is
            // reported before a root that is not a RootFrame would fail here with
            // ClassCastException.
            final RootFrame rootView = (RootFrame) view;
            id = ResourceIds3.Id.secondary_slot;
            final SlotView secondarySlot = (SlotView) ViewBindings.findChildViewById(view, id);
            if (secondarySlot == null) {
                break missingView;
            }
            id = ResourceIds3.Id.row_collapse;
            final SectionView rowCollapse = (SectionView) ViewBindings.findChildViewById(view, id);
            if (rowCollapse == null) {
                break missingView;
            }
            id = ResourceIds3.Id.label;
            final TextView label = (TextView) ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingView;
            }
            final int i17 = sequence + 123;
            // With sequence 53, counter becomes (53 + 123) % 128 = 48.
            counter = i17 % 128;
            final int i18 = i17 % 2;
            id = ResourceIds3.Id.footer_text;
            final TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (footerText == null) {
                break missingView;
            }
            id = ResourceIds3.Id.action_button;
            final Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingView;
            }
            final int i19 = sequence + 17;
            // Starting from counter 0 and sequence 1, a full pass ends here with counter (53 + 17)
            // % 128 = 70, which is even, the parity for which getRoot and getRootView take their
            // returning branch.
            counter = i19 % 128;
            final int i20 = i19 % 2;
            id = ResourceIds3.Id.footer_view;
            final View footerView = ViewBindings.findChildViewById(view, id);
            if (footerView == null) {
                break missingView;
            }
            // Reached only when every lookup succeeded; the root view fills both the rootView and
            // secondaryFilter arguments.
            final ContentBinding binding = new ContentBinding(rootView, primaryText, secondaryText, sectionCollapse, primarySlot, headingText, firstAction, secondAction, stateIndex, fourthAction, fifthAction, tertiaryText, imageBinder, checkable1, progress1, checkable2, progress2, checkable3, progress3, checkable4, progress4, coordinator, rootView, secondarySlot, rowCollapse, label, footerText, actionButton, footerView);
            final int i21 = counter + 13;
            // With counter 70, sequence ends at 83 after a first successful bind.
            sequence = i21 % 128;
            final int i22 = i21 % 2;
            return binding;
        }
        // Runs only after a break; getResourceName turns the saved id into its full
        // package:type/entry name for the message, and throws Resources.NotFoundException if the
        // id is unknown.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
