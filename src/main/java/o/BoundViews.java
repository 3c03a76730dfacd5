/*
 * Binds the seven required children of one ConstraintLayout (two OptionViews, an ImageView, two
 * TextViews, a TransitionView and a ProgressBar) into final fields. bind looks each child up by
 * resource id and stops at the first one that is absent. bind, getRoot and getRootView all share
 * the same static step counters, so the branch each call takes depends on the calls made before
 * it, across every instance. getRoot reaches the layout through getRootView rather than reading
 * the field.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.OptionView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Typed holders for the children of one ConstraintLayout. Instances are only created by bind, which
 * makes sure every field is non-null.
 */
public final class BoundViews implements ViewBinding {
    // Step counters; on an odd step the code deliberately faults.
    private static int stateIndex = 0;
    /**
     * counter seeds each step calculation and only getRoot writes it, setting it to (stateIndex +
     * 45) mod 128; every method overwrites stateIndex with its own step mod 128.
     */
    private static int counter = 1;
    /**
     * Exposed only through getRoot and getRootView; bind passes in the same view it searched, cast
     * to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final OptionView options;
    public final OptionView secondOptions;
    public final ImageView iconView;
    public final TextView labelView;
    public final TextView valueView;
    public final TransitionView transitionView;
    public final ProgressBar progressBar;

    @Override
    public View getRoot() {
        // With counter at its initial 1, step is 94, which is even, so the plain branch runs and
        // stateIndex becomes 94.
        int step = counter + 93;
        stateIndex = step % 128;

        ConstraintLayout root;
        if (step % 2 != 0) {
            root = getRootView();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            root = getRootView();
        }
        // stateIndex is read after getRootView has rewritten it to 124 (1 + 123), so nextStep is
        // 169 and counter becomes 169 mod 128 = 41; the step computed above does not feed counter.
        int state = stateIndex;
        int nextStep = state + 45;
        counter = nextStep % 128;

        int parity = nextStep % 2;
        return root;
    }

    private BoundViews(ConstraintLayout rootView, OptionView options, OptionView secondOptions, ImageView iconView, TextView labelView, TextView valueView, TransitionView transitionView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.options = options;
        this.secondOptions = secondOptions;
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.transitionView = transitionView;
        this.progressBar = progressBar;
    }

    /**
     * Returns the stored root; with counter at 1, step is 124, which is even, so the plain branch
     * runs. This method updates stateIndex but never counter.
     */
    public ConstraintLayout getRootView() {
        int step = counter + 123;
        stateIndex = step % 128;

        ConstraintLayout root;
        if (step % 2 != 0) {
            root = this.rootView;
            int zero = 33 / 0;
        } else {
            root = this.rootView;
        }
        return root;
    }

    /**
     * Looks the children up in a fixed order: options, second options, icon, label, value,
     * transition, progress. Each lookup stores its id before the null test, so leaving the block
     * carries the id of the first child that was not found.
     */
    public static BoundViews bind(View rootView) {
        // With counter at 1, step is 86, which is even, so the second branch performs the first
        // lookup.
        int step = counter + 85;
        stateIndex = step % 128;

        int id;
        // Every failed lookup breaks out of this labeled block to the throw below; only a complete
        // set of children returns from inside it.
        missingId: {
            OptionView options;
            if (step % 2 != 0) {
                id = R.id.optionsId;
                options = (OptionView) ViewBindings.findChildViewById(rootView, id);
                Object[] objArr = null;
                int length = objArr.length;
                if (options == null) {
                    break missingId;
                }
            } else {
                id = R.id.optionsId;
                options = (OptionView) ViewBindings.findChildViewById(rootView, id);
                if (options == null) {
                    break missingId;
                }
            }
            int optionsStep = counter + 61;
            stateIndex = optionsStep % 128;

            int optionsParity = optionsStep % 2;
            id = R.id.options1Id;
            OptionView secondOptions = (OptionView) ViewBindings.findChildViewById(rootView, id);
            if (secondOptions != null) {
                int iconStep = counter + 107;
                stateIndex = iconStep % 128;
                ImageView iconView;
                if (iconStep % 2 != 0) {
                    id = R.id.iconId;
                    iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    int zero = 96 / 0;
                    if (iconView == null) {
                        break missingId;
                    }
                } else {
                    id = R.id.iconId;
                    iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconView == null) {
                        break missingId;
                    }
                }
                int labelStep = counter + 5;
                stateIndex = labelStep % 128;

                TextView labelView;
                if (labelStep % 2 != 0) {
                    id = R.id.labelId;
                    labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    Object[] objArr = null;
                    int length = objArr.length;
                    if (labelView == null) {
                        break missingId;
                    }
                } else {
                    id = R.id.labelId;
                    labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (labelView == null) {
                        break missingId;
                    }
                }
                id = R.id.valueId;
                TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (valueView != null) {
                    id = R.id.transitionId;
                    TransitionView transitionView = (TransitionView) ViewBindings.findChildViewById(rootView, id);
                    if (!(transitionView == null)) {
                        id = R.id.progressId;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            // Only reached when all seven children exist. rootView must itself be
                            // a ConstraintLayout, or the cast throws ClassCastException.
                            BoundViews binding = new BoundViews((ConstraintLayout) rootView, options, secondOptions, iconView, labelView, valueView, transitionView, progressBar);
                            int doneStep = counter + 61;
                            stateIndex = doneStep % 128;

                            if (doneStep % 2 != 0) {
                                Object[] objArr = null;
                                int length = objArr.length;
                            }
                            return binding;
                        }
                    }
                }
            }
        }
        // The message ends with the full resource name that getResourceName returns for the
        // missing id, which points a maintainer to the exact layout entry.
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(rootView.getResources().getResourceName(id)));
    }
}
