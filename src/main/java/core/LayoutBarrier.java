/*
 * A ConstraintLayout helper view that stays hidden and drives a solver Barrier widget. init reads
 * the barrier direction, gone-widget handling and margin from XML attributes, stores them on the
 * widget and hands that widget to the base class as mHelperWidget. The chosen type is kept on this
 * view and is turned into a concrete barrier side only when resolveRtl or loadParameters runs;
 * both go through updateResolvedDirection. Margin and gone-widget settings live on the widget
 * itself, so their getters read them from there.
 */
package core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.solver.widgets.HelperWidget;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;

public class LayoutBarrier extends ConstraintHelper
{
    /**
     * Solver-side barrier created in init; the margin and allow-gone getters and setters delegate
     * to it, so they depend on init having run.
     */
    private androidx.constraintlayout.solver.widgets.Barrier helper;
    /**
     * Last direction pushed to the barrier widget, after types 5 and 6 have been mapped for layout
     * direction.
     */
    private int resolvedDirection;
    /**
     * Direction as set from XML or setType; it is not sent to the widget until a resolve step
     * runs.
     */
    private int type;
    
    public LayoutBarrier(final Context context) {
        super(context);
        // The view is hidden from construction on.
        super.setVisibility(View.GONE);
    }
    
    public LayoutBarrier(final Context context, final AttributeSet set) {
        super(context, set);
        super.setVisibility(View.GONE);
    }
    
    public LayoutBarrier(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        super.setVisibility(View.GONE);
    }
    
    public int getType() {
        return this.type;
    }
    
    public int getMargin() {
        return this.helper.getMargin();
    }
    
    public boolean getAllowsGone() {
        return this.helper.allowsGoneWidget();
    }
    
    @Override
    protected void init(final AttributeSet set) {
        super.init(set);
        // The barrier is created before the attributes are read, because the branches below write
        // into it.
        this.helper = new androidx.constraintlayout.solver.widgets.Barrier();
        if (set != null) {
            final TypedArray obtainStyledAttributes = this.getContext().obtainStyledAttributes(set, R.styleable.ConstraintLayout_Layout);
            // Only attributes present in the XML are visited, so an absent margin or gone flag
            // leaves the barrier's own default.
            for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
                final int index = obtainStyledAttributes.getIndex(i);
                if (index == R.styleable.ConstraintLayout_Layout_barrierDirection) {
                    this.setType(obtainStyledAttributes.getInt(index, 0));
                }
                else if (index == R.styleable.ConstraintLayout_Layout_barrierAllowsGoneWidgets) {
                    this.helper.setAllowsGoneWidget(obtainStyledAttributes.getBoolean(index, true));
                }
                else if (index == R.styleable.ConstraintLayout_Layout_barrierMargin) {
                    this.helper.setMargin(obtainStyledAttributes.getDimensionPixelSize(index, 0));
                }
            }
            // The TypedArray has to be recycled once its values are read.
            obtainStyledAttributes.recycle();
        }
        // Handing the widget to the base class lets the generic helper code work with this
        // barrier.
        this.mHelperWidget = this.helper;
        // Has to follow the assignment above, because validation works with mHelperWidget.
        this.validateParams();
    }
    
    /**
     * The constraint set's direction, gone flag and margin overwrite the barrier's values; the
     * layout-direction mapping inside updateResolvedDirection still keys off this.type.
     */
    @Override
    public void loadParameters(final ConstraintSet.Constraint constraint, final HelperWidget widget, final ConstraintLayout.LayoutParams params, final SparseArray<ConstraintWidget> sparseArray) {
        super.loadParameters(constraint, widget, params, sparseArray);
        if (widget instanceof androidx.constraintlayout.solver.widgets.Barrier) {
            final androidx.constraintlayout.solver.widgets.Barrier barrier = (androidx.constraintlayout.solver.widgets.Barrier)widget;
            // The parent is cast to ConstraintWidgetContainer, so the widget must already sit in
            // such a container when this runs.
            final boolean isRtl = ((ConstraintWidgetContainer)widget.getParent()).isRtl();
            this.updateResolvedDirection(barrier, constraint.layout.mBarrierDirection, isRtl);
            barrier.setAllowsGoneWidget(constraint.layout.mBarrierAllowsGoneWidgets);
            barrier.setMargin(constraint.layout.mBarrierMargin);
        }
    }
    
    /**
     * Passes the view's own type, so type 5 becomes direction 0 in left-to-right layouts and 1 in
     * right-to-left ones, and type 6 the reverse.
     */
    @Override
    public void resolveRtl(final ConstraintWidget widget, final boolean b) {
        this.updateResolvedDirection(widget, this.type, b);
    }
    
    public void setAllowsGoneWidget(final boolean allowsGone) {
        this.helper.setAllowsGoneWidget(allowsGone);
    }
    
    public void setDpMargin(final int n) {
        // Converts dp to pixels, rounding to the nearest pixel: 8 dp at density 2.75 gives 8 *
        // 2.75 + 0.5 = 22.5, truncated to 22.
        final float density = this.getResources().getDisplayMetrics().density;
        this.helper.setMargin((int)(n * density + 0.5f));
    }
    
    public void setMargin(final int margin) {
        this.helper.setMargin(margin);
    }
    
    public void setType(final int type) {
        // Only stores the value; the widget receives it when resolveRtl next runs.
        this.type = type;
    }
    
    // Types 5 and 6 map to 0 or 1 depending on the layout direction.
    private void updateResolvedDirection(final ConstraintWidget widget, final int resolvedDirection, final boolean b) {
        // Starts from the given value, which is replaced only when this.type is 5 or 6; for
        // example, an argument of 2 with this.type 6 in a right-to-left layout becomes 0.
        this.resolvedDirection = resolvedDirection;
        if (b) {
            final int type = this.type;
            if (type == 5) {
                this.resolvedDirection = 1;
            }
            else if (type == 6) {
                this.resolvedDirection = 0;
            }
        }
        else {
            final int type2 = this.type;
            if (type2 == 5) {
                this.resolvedDirection = 0;
            }
            else if (type2 == 6) {
                this.resolvedDirection = 1;
            }
        }
        // A widget that is not a solver Barrier still updates resolvedDirection but gets nothing
        // pushed to it.
        if (widget instanceof androidx.constraintlayout.solver.widgets.Barrier) {
            ((androidx.constraintlayout.solver.widgets.Barrier)widget).setBarrierType(this.resolvedDirection);
        }
    }
}
