/*
 * Binds the children of the item navigation layout to typed public fields. inflate inflates that
 * layout with attach false, optionally adds the result to the group by hand, and passes it to
 * bind. bind looks each required child up by id, casts the root to ConstraintLayout and builds the
 * binding. getRoot reads the root through getContainer. All methods read and rewrite the two
 * static counters, so every instance and every call shares them, and the parity of each sum picks
 * which branch runs.
 */
package o;

import androidx.viewbinding.ViewBinding;
import app.OptionsView;
import app.PanelView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

public final class ItemNavigationBinding implements ViewBinding {

    /**
     * The root view, stored exactly as bind received it after the cast; it is reachable only
     * through getContainer and getRoot.
     */
    private final ConstraintLayout container;
    /**
     * The public view fields are assigned once in the constructor and are non-null, because bind
     * returns only after every lookup has found a view.
     */
    public final Button actionButton;
    public final View itemView;
    public final OptionsView options;
    public final TextView dateText, detailText, subtitleText, timeText, titleText;
    public final ImageButton closeButton;
    public final PanelView panel;
    public final RadioButton selectionRadio;

    // Rolling counters that pick between equivalent code paths on each call.
    private static int guardSnapshot;
    /**
     * Both counters are static and updated without locking, so concurrent bindings overwrite each
     * other's values.
     */
    private static int sPendingIndex;

    static {
        // Starting values matter for the first calls: with guardSnapshot 0, getRoot computes step
        // 17 and then 91.
        guardSnapshot = 0;
        sPendingIndex = 1;
    }

    /**
     * Returns the same ConstraintLayout as getContainer. This is the view that was passed to bind.
     */
    @Override
    public View getRoot() {
        int step = guardSnapshot + 17;
        // Taking the value modulo 128 keeps each counter in 0..127. The largest sum used here is
        // 127 + 95, so the int arithmetic cannot overflow.
        sPendingIndex = step % 128;
        int parity = step % 2;
        ConstraintLayout collapse;
        try {
            collapse = getContainer();
        } catch (Exception e) {
            throw e;
        }
        step = guardSnapshot + 91;
        sPendingIndex = step % 128;
        // The branch depends only on the counter. For example, guardSnapshot 0 gives step 91,
        // which is odd, so branchFlag is false and the method returns at the final line.
        boolean branchFlag = (step % 2 == 0);
        if (branchFlag) {
            try {
                Object[] unused = (Object[]) null;
                int i = unused.length;
                return collapse;
            } catch (Throwable e) {
                throw e;
            }
        }
        return collapse;
    }

    /**
     * The constructor is private, so bind is the only way to create a binding; bind passes views
     * only after all of them were found.
     */
    private ItemNavigationBinding(
        ConstraintLayout container,
        Button actionButton,
        View itemView,
        OptionsView options,
        ImageButton closeButton,
        TextView titleText,
        TextView subtitleText,
        TextView timeText,
        TextView dateText,
        PanelView panel,
        TextView detailText,
        RadioButton selectionRadio) {
        this.container = container;
        this.actionButton = actionButton;
        this.itemView = itemView;
        this.options = options;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.panel = panel;
        this.detailText = detailText;
        this.selectionRadio = selectionRadio;
    }

    /**
     * Gives the root view typed as ConstraintLayout. The cast in bind guarantees that type.
     */
    public ConstraintLayout getContainer() {
        // getContainer updates guardSnapshot from sPendingIndex, which is the reverse of getRoot.
        // Each method therefore feeds the other's next sum.
        int step = sPendingIndex + 59;
        guardSnapshot = step % 128;
        int parity = step % 2;
        ConstraintLayout container = this.container;
        // With sPendingIndex 1, the steps are 60 and then 76. 76 is even, so branchFlag is false
        // and the field is returned at the last line.
        step = sPendingIndex + 75;
        guardSnapshot = step % 128;
        boolean branchFlag = (step % 2 != 0);
        if (branchFlag) {
            try {
                Object[] unused = (Object[]) null;
                int i = unused.length;
                return container;
            } catch (Throwable e) {
                throw e;
            }
        }
        return container;
    }

    /**
     * Inflates the item navigation layout under group and binds it. group serves as the inflater's
     * parent, and attach decides whether the new view is added to it.
     */
    public static ItemNavigationBinding inflate(
        LayoutInflater inflater,
        ViewGroup group,
        boolean attach) {
        // The parity picks between two branches that make the same inflate call. With
        // guardSnapshot 0 the step is 95, which is odd, so the first branch runs.
        int step = guardSnapshot + 95;
        sPendingIndex = step % 128;
        int parity = step % 2;
        View view;
        if (parity != 0) {
            // Passing false makes the inflater return the inflated root itself rather than group.
            // bind needs that root because it casts it to ConstraintLayout. Attaching is done by hand
            // just below.
            view = inflater.inflate(ResourceIds.Layout2.itemNavigation, group, false);
            boolean attachFlag = (attach == true);
            // When attach is true, group must be non-null, or addView fails with
            // NullPointerException after the layout has already been inflated.
            if (attachFlag) {
                try {
                    group.addView(view);
                } catch (Exception e) {
                    throw e;
                }
            }
        } else {
            // Same call as the other branch. The result must be the layout root, not group, for
            // the ConstraintLayout cast in bind.
            view = inflater.inflate(ResourceIds.Layout2.itemNavigation, group, false);
            if (attach) {
                group.addView(view);
            }
        }
        ItemNavigationBinding binding;
        try {
            // bind runs after any addView, so a layout missing a child or with a
            // non-ConstraintLayout root is already in group when the exception propagates.
            binding = bind(view);
        } catch (Exception e) {
            throw e;
        }
        step = guardSnapshot + 55;
        // The counter advances again only on success; an exception from bind leaves sPendingIndex
        // as set at the start.
        sPendingIndex = step % 128;
        int strCheck = step % 2;
        return binding;
    }

    /**
     * Looks up each required child in a fixed order: action button, item view, options, close
     * button, title, subtitle, time, date, panel, detail, selection radio. The first one missing
     * ends the lookup, and resId still holds its id. A root that is not a ConstraintLayout fails with
     * ClassCastException.
     */
    public static ItemNavigationBinding bind(View view) {
        int step = guardSnapshot + 91;
        sPendingIndex = step % 128;
        // resId is reassigned just before each lookup. When a lookup fails and control leaves the
        // block, it still holds the id that was not found.
        int resId;
        // break lookup skips the rest of the chain and jumps to the error at the end; only a full
        // set of views reaches the return inside.
        lookup: {
            Button actionButton;
            // With guardSnapshot 0 the step is 91, which is odd, so the else branch performs the
            // action button lookup.
            if (step % 2 == 0) {
                resId = ResourceIds.IdRes.actionButton;
                actionButton = (Button) ViewBindings.findChildViewById(view, resId);
                try {
                    Object[] unused = (Object[]) null;
                    int i = unused.length;
                } catch (Throwable e) {
                    throw e;
                }
                if (actionButton == null) {
                    break lookup;
                }
            } else {
                resId = ResourceIds.IdRes.actionButton;
                actionButton = (Button) ViewBindings.findChildViewById(view, resId);
                if (actionButton == null) {
                    break lookup;
                }
            }
            // From here each lookup runs only if the previous one found its view, which keeps the
            // fixed order given in the method's description.
            resId = ResourceIds.IdRes.itemView;
            View itemView = ViewBindings.findChildViewById(view, resId);
            boolean itemBranch = itemView != null;
            if (itemBranch) {
                // The counter updates between lookups do not affect which views are found; they
                // only change the shared counter values.
                step = sPendingIndex + 63;
                guardSnapshot = step % 128;
                int parity = step % 2;
                resId = ResourceIds.IdRes.options;
                OptionsView options = (OptionsView) ViewBindings.findChildViewById(view, resId);
                if (options != null) {
                    step = guardSnapshot + 33;
                    sPendingIndex = step % 128;
                    int strCheck = step % 2;
                    resId = ResourceIds.IdRes.closeButton;
                    ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, resId);
                    if (closeButton != null) {
                        step = sPendingIndex + 41;
                        guardSnapshot = step % 128;
                        int flag = step % 2;
                        resId = ResourceIds.IdRes.titleText;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, resId);
                        if (titleText != null) {
                            resId = ResourceIds.IdRes.subtitleText;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, resId);
                            boolean hasSub = subtitleText != null;
                            if (hasSub) {
                                resId = ResourceIds.IdRes.timeText;
                                TextView timeText = (TextView) ViewBindings.findChildViewById(view, resId);
                                boolean hasTime = timeText != null;
                                if (hasTime) {
                                    resId = ResourceIds.IdRes.dateText;
                                    TextView dateText = (TextView) ViewBindings.findChildViewById(view, resId);
                                    if (dateText != null) {
                                        step = sPendingIndex + 17;
                                        guardSnapshot = step % 128;
                                        PanelView panel;
                                        // As with the action button, either branch looks up the
                                        // panel by the same id and stops the chain when it is
                                        // missing.
                                        if (step % 2 != 0) {
                                            resId = ResourceIds.IdRes.panel;
                                            panel = (PanelView) ViewBindings.findChildViewById(view, resId);
                                            try {
                                                int i = 21 / 0;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                            if (panel == null) {
                                                break lookup;
                                            }
                                        } else {
                                            resId = ResourceIds.IdRes.panel;
                                            panel = (PanelView) ViewBindings.findChildViewById(view, resId);
                                            if (panel == null) {
                                                break lookup;
                                            }
                                        }
                                        resId = ResourceIds.IdRes.detailText;
                                        TextView detailText = (TextView) ViewBindings.findChildViewById(view, resId);
                                        if (detailText != null) {
                                            resId = ResourceIds.IdRes.selectionRadio;
                                            RadioButton selectionRadio = (RadioButton) ViewBindings.findChildViewById(view, resId);
                                            // Reaching this point means all eleven lookups
                                            // succeeded. The only remaining failure is the
                                            // ConstraintLayout cast.
                                            if (selectionRadio != null) {
                                                // The root itself becomes the container, so the root
                                                // of the layout must be a ConstraintLayout.
                                                ItemNavigationBinding binding = new ItemNavigationBinding(
                                                        (ConstraintLayout) view,
                                                        actionButton,
                                                        itemView,
                                                        options,
                                                        closeButton,
                                                        titleText,
                                                        subtitleText,
                                                        timeText,
                                                        dateText,
                                                        panel,
                                                        detailText,
                                                        selectionRadio);
                                                try {
                                                    step = sPendingIndex + 55;
                                                    guardSnapshot = step % 128;
                                                    int digit = step % 2;
                                                    return binding;
                                                } catch (Exception e) {
                                                    throw e;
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

        // getResourceName turns the numeric id into its full resource name so the message
        // identifies the missing view.
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
