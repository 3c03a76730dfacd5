/*
 * View binding for the points layout: inflate builds the layout from its resource, and bind finds
 * the gold_progress and points_card children and wraps them with the root ConstraintLayout. Each
 * public method first advances one of two shared counters by a fixed step modulo 128 and branches
 * on the result's parity. Because the counters are static, which branch a call takes depends on
 * the calls made before it, across all instances.
 */
package core;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import o.GoldProgressView;
import o.PointsCardView;

public final class PointsLayoutBinding implements ViewBinding {
    // Counters that drive the always-throwing branches below.
    private static int sequenceIndex;
    private static int sequenceNext = 1;
    public final PointsCardView pointsCardView;
    /**
     * Holds the gold_progress child found by bind.
     */
    public final GoldProgressView titleView;
    private final ConstraintLayout root;

    private PointsLayoutBinding(final ConstraintLayout root, final GoldProgressView goldProgressView, final PointsCardView pointsCardView) {
        this.root = root;
        this.titleView = goldProgressView;
        this.pointsCardView = pointsCardView;
    }

    /**
     * The view must be the layout's ConstraintLayout, or the cast throws. Both children are required.
     * They are looked up gold_progress first, then points_card, so if both are absent the error
     * names gold_progress.
     */
    public static PointsLayoutBinding bind(final View view) {
        // If sequenceIndex is still 0, sequence is 123, which is odd, so the else branch runs and
        // the lookup goes ahead without the division.
        final int sequence = sequenceIndex + 123;
        sequenceNext = sequence % 128;
        // Holds the ID being looked up, so the error after the block names whichever child was
        // missing.
        int id;
        // Breaking out of this block jumps straight to the missing-view error.
        missingId: {
            GoldProgressView goldProgressView;
            if (sequence % 2 == 0) {
                id = R.id.gold_progress;
                goldProgressView = (GoldProgressView) ViewBindings.findChildViewById(view, id);
                // Always throws an ArithmeticException.
                int quotient = 58 / 0;
                if (goldProgressView == null) {
                    break missingId;
                }
            } else {
                id = R.id.gold_progress;
                goldProgressView = (GoldProgressView) ViewBindings.findChildViewById(view, id);
                if (goldProgressView == null) {
                    break missingId;
                }
            }
            id = R.id.points_card;
            final PointsCardView pointsCardView = (PointsCardView) ViewBindings.findChildViewById(view, id);
            if (pointsCardView != null) {
                final PointsLayoutBinding binding = new PointsLayoutBinding((ConstraintLayout) view, goldProgressView, pointsCardView);
                // Reads sequenceIndex, unchanged since entry: at 0, next is 25, which is odd, and
                // the binding is returned.
                final int next = sequenceIndex + 25;
                sequenceNext = next % 128;
                if (next % 2 == 0) {
                    // Always throws a NullPointerException.
                    ((Object) null).hashCode();
                }
                return binding;
            }
        }
        // getResourceName gives the full package:type/name form of the missing ID for the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PointsLayoutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, boolean b) {
        // With sequenceNext at 1, sequence is 100, which is even, so the layout is inflated
        // unattached and b alone decides whether it is added to viewGroup.
        final int sequence = sequenceNext + 99;
        sequenceIndex = sequence % 128;
        View inflate;
        if (sequence % 2 != 0) {
            inflate = layoutInflater.inflate(R.layout.points_layout, viewGroup, true);
        }
        else {
            inflate = layoutInflater.inflate(R.layout.points_layout, viewGroup, false);
        }
        // When b is false the inflated view is bound as it is; when b is true, viewGroup must be
        // non-null for addView.
        if (!b) {
            return bind(inflate);
        }
        viewGroup.addView(inflate);
        final int next = sequenceIndex + 59;
        sequenceNext = next % 128;
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        // With sequenceNext at 1, sequence is 36, which is even, and the stored root is returned.
        final int sequence = sequenceNext + 35;
        sequenceIndex = sequence % 128;
        if (sequence % 2 != 0) {
            // Always throws a NullPointerException.
            int length = ((Object[]) null).length;
        }
        return this.root;
    }

    /**
     * Satisfies ViewBinding by delegating to getRoot, which advances the counters again after this
     * method's own step.
     */
    public View getView() {
        final int sequence = sequenceIndex + 39;
        sequenceNext = sequence % 128;
        final ConstraintLayout root = this.getRoot();
        if (sequence % 2 == 0) {
            // Always throws a NullPointerException.
            int length = ((Object[]) null).length;
        }
        return root;
    }
}
