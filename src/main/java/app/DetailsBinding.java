/*
 * Binds a detail screen whose root is a ConstraintLayout, giving callers typed references to its
 * child views as fields so they need no repeated lookups. The static bind method looks up each
 * required child by resource id in a fixed order. It stops at the first absent child and throws
 * with that id's resource name; otherwise it passes the parent and every child to the private
 * constructor. getView returns what getRoot returns, which is the parent given to bind. Two static
 * counters are shared by every instance and call, and bind, getRoot and getView each rewrite one
 * of them from the other.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class DetailsBinding implements ViewBinding {
    /**
     * Both counters are static, so one pair of values serves all bindings; every write is a
     * nonnegative sum taken modulo 128, which keeps each counter between 0 and 127.
     */
    private static int counter = 1;
    private static int counterCopy = 0;
    public final StatusView status;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final TextView mondayRow;
    public final TextView dayView;
    public final TextView timeView;
    public final TextView dateView;
    public final RowView stateIndex;
    public final RowView tuesdayRow;
    public final RowView wednesdayRow;
    public final RowView thursdayRow;
    public final SectionView sectionView;
    public final ImageView mapIcon;
    public final ProgressBar spinner;
    private final ConstraintLayout root;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument;
     * root is kept private and reached through getRoot.
     */
    private DetailsBinding(ConstraintLayout root, StatusView status, TextView titleView, ProgressBar progressBar, TextView subtitleView, ImageView iconView, TextView mondayRow, TextView dayView, TextView timeView, TextView dateView, RowView stateIndex, RowView tuesdayRow, RowView wednesdayRow, RowView thursdayRow, SectionView sectionView, ImageView mapIcon, ProgressBar spinner) {
        this.root = root;
        this.status = status;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.mondayRow = mondayRow;
        this.dayView = dayView;
        this.timeView = timeView;
        this.dateView = dateView;
        this.stateIndex = stateIndex;
        this.tuesdayRow = tuesdayRow;
        this.wednesdayRow = wednesdayRow;
        this.thursdayRow = thursdayRow;
        this.sectionView = sectionView;
        this.mapIcon = mapIcon;
        this.spinner = spinner;
    }

    public static DetailsBinding bind(View paramView) {
        int next = counter + 71;
        counterCopy = next % 128;
        // i always holds the id of the view being looked up, so the code after the block can name
        // the one that was missing; each reassignment has to come before its lookup or the message
        // would name the wrong view.
        int i = ResourceIds.id.idThirtyFirst;
        // A break leaves this block and skips the return, so no further views are looked up once
        // one is missing. For example, with titleView absent, i still holds titleViewId and the
        // exception names that id.
        missing:
        {
            // The cast applies to whatever view carries this id, so a view of another class fails
            // with ClassCastException rather than the missing-view error.
            StatusView status = (StatusView) ViewBindings.findChildViewById(paramView, i);
            if (status == null) break missing;
            i = ResourceIds.id.titleViewId;
            TextView titleView = (TextView) ViewBindings.findChildViewById(paramView, i);
            if (titleView == null) break missing;
            next = counter + 19;
            counterCopy = next % 128;
            i = ResourceIds.id.progressBarId;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(paramView, i);
            // On the first call counter starts at 1, so the sums tested here and at the two later
            // parity checks are 20, 16 and 29, and none of those branches runs.
            if (next % 2 != 0) {
                // Always throws a NullPointerException.
                ((Object) null).hashCode();
            }
            if (progressBar == null) break missing;
            i = ResourceIds.id.subtitleViewId;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(paramView, i);
            if (subtitleView == null) break missing;
            next = counter + 19;
            counterCopy = next % 128;
            i = ResourceIds.id.iconViewId;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(paramView, i);
            if (iconView == null) break missing;
            i = ResourceIds.id.mondayRowId;
            TextView mondayRow = (TextView) ViewBindings.findChildViewById(paramView, i);
            if (mondayRow == null) break missing;
            i = ResourceIds.id.dayViewId;
            TextView dayView = (TextView) ViewBindings.findChildViewById(paramView, i);
            if (dayView == null) break missing;
            next = counter + 15;
            counterCopy = next % 128;
            i = ResourceIds.id.timeViewId;
            TextView timeView = (TextView) ViewBindings.findChildViewById(paramView, i);
            if (next % 2 != 0) {
                // Always throws a NullPointerException.
                ((Object) null).hashCode();
            }
            if (timeView == null) break missing;
            i = ResourceIds.id.dateViewId;
            TextView dateView = (TextView) ViewBindings.findChildViewById(paramView, i);
            if (dateView == null) break missing;
            // This step reads counterCopy and writes counter, the reverse of the earlier steps;
            // with counterCopy at 16 on the first call, counter becomes 29.
            next = counterCopy + 13;
            counter = next % 128;
            i = ResourceIds.id.stateId;
            RowView stateIndex = (RowView) ViewBindings.findChildViewById(paramView, i);
            if (next % 2 == 0) {
                // Always throws a NullPointerException.
                ((Object) null).hashCode();
            }
            if (stateIndex == null) break missing;
            i = ResourceIds.id.tuesdayRowId;
            RowView tuesdayRow = (RowView) ViewBindings.findChildViewById(paramView, i);
            if (tuesdayRow == null) break missing;
            i = ResourceIds.id.wednesdayRowId;
            RowView wednesdayRow = (RowView) ViewBindings.findChildViewById(paramView, i);
            if (wednesdayRow == null) break missing;
            i = ResourceIds.id.thursdayRowId;
            RowView thursdayRow = (RowView) ViewBindings.findChildViewById(paramView, i);
            if (thursdayRow == null) break missing;
            i = ResourceIds.id.collapseId;
            SectionView sectionView = (SectionView) ViewBindings.findChildViewById(paramView, i);
            if (sectionView == null) break missing;
            i = ResourceIds.id.mapIconId;
            ImageView mapIcon = (ImageView) ViewBindings.findChildViewById(paramView, i);
            if (mapIcon == null) break missing;
            i = ResourceIds.id.spinnerId;
            ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(paramView, i);
            if (spinner == null) break missing;
            // paramView itself becomes the root. This cast runs only after every child was found,
            // so a view that is not a ConstraintLayout fails here with a ClassCastException instead.
            return new DetailsBinding((ConstraintLayout) paramView, status, titleView, progressBar, subtitleView, iconView, mondayRow, dayView, timeView, dateView, stateIndex, tuesdayRow, wednesdayRow, thursdayRow, sectionView, mapIcon, spinner);
        }
        // getResourceName returns the id in its full package:type/entry form and throws
        // Resources.NotFoundException for an id it does not know.
        String resourceName = paramView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same ConstraintLayout object that bind received, not a copy.
     */
    public ConstraintLayout getRoot() {
        int next = counter + 105;
        counterCopy = next % 128;
        ConstraintLayout rootLayout = this.root;
        next = counter + 1;
        counterCopy = next % 128;
        if (next % 2 != 0) {
            // Always throws an ArithmeticException.
            int unused = 80 / 0;
        }
        return rootLayout;
    }

    /**
     * Fulfils ViewBinding by returning getRoot's layout as a plain View; it first sets counter
     * from counterCopy, which changes the sums that later bind and getRoot calls test.
     */
    public View getView() {
        int next = counterCopy + 69;
        counter = next % 128;
        ConstraintLayout rootLayout = getRoot();
        if (next % 2 == 0) {
            // Always throws an ArithmeticException.
            int unused = 35 / 0;
        }
        return rootLayout;
    }
}
