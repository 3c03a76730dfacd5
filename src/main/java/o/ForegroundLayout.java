/*
 * Draws an extra drawable on top of a LinearLayoutCompat's children, placed by a gravity inside
 * either the whole view or its padded area. Changing the drawable or gravity, a layout pass with
 * changes, or a size change raises boundsChanged. draw recomputes the drawable's bounds only while
 * that flag is set, then clears it. The drawable also follows the view's drawable state, hotspot
 * and invalidation callbacks.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.internal.ThemeEnforcement;

public class ForegroundLayout extends LinearLayoutCompat {
    /**
     * Reused by draw for the container and the computed bounds, so no Rect is allocated per frame.
     */
    private final Rect containerRect;
    private final Rect bounds;
    private int gravity;
    /**
     * When true, draw places the drawable within the full view size; when false, within the area
     * left after padding.
     */
    protected boolean fillBounds;
    /**
     * Dirty flag that draw reads and clears; any change that can move the drawable must set it.
     */
    boolean boundsChanged;
    private Drawable foregroundDrawable;

    public ForegroundLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ForegroundLayout(Context context) {
        this(context, (AttributeSet) null);
    }


    public ForegroundLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.containerRect = new Rect();
        this.bounds = new Rect();
        // Gravity.FILL is the default, so the foreground covers the whole container unless a
        // style overrides it.
        this.gravity = Gravity.FILL;
        boolean z = true;
        this.fillBounds = true;
        this.boundsChanged = false;

        TypedArray obtainStyledAttributes = ThemeEnforcement.obtainStyledAttributes(context, attributeSet, ResourceIds.AndroidxResourceIds.ForegroundLayout, i, 0);
        // Falls back to the FILL set above when the style gives no gravity.
        this.gravity = obtainStyledAttributes.getInt(ResourceIds.AndroidxResourceIds.ForegroundLayout_foregroundGravity, this.gravity);
        Drawable drawable = obtainStyledAttributes.getDrawable(ResourceIds.AndroidxResourceIds.ForegroundLayout_foreground);

        if (drawable != null) {
            setForeground(drawable);
        }

        // Defaults to true, so without the attribute the drawable spans the full view and ignores
        // padding.
        this.fillBounds = obtainStyledAttributes.getBoolean(ResourceIds.AndroidxResourceIds.ForegroundLayout_foregroundInsidePadding, z);
        obtainStyledAttributes.recycle();
    }

    public int getForegroundGravity() {
        return this.gravity;
    }

    /**
     * Fills in a missing axis before storing the value. For example, Gravity.CENTER_VERTICAL has
     * no horizontal bits, so it is stored as START | CENTER_VERTICAL. FILL already has both axes
     * and is kept as is. The equality test runs on the raw argument, before this step.
     */
    public void setForegroundGravity(int i) {
        if (this.gravity != i) {
            if ((Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK & i) == 0) {
                i |= Gravity.START;
            }

            if ((Gravity.VERTICAL_GRAVITY_MASK & i) == 0) {
                i |= Gravity.TOP;
            }

            this.gravity = i;
            this.boundsChanged = true;
            if (!(this.gravity != Gravity.FILL || this.foregroundDrawable == null)) {
                Rect rect = new Rect();
                this.foregroundDrawable.getPadding(rect);
            }

            requestLayout();
        }

    }

    /**
     * Accepting the foreground here lets that drawable invalidate this view and schedule animation
     * frames through it.
     */
    protected boolean verifyDrawable(Drawable drawable) {
        return super.verifyDrawable(drawable) || drawable == this.foregroundDrawable;
    }

    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (this.foregroundDrawable != null) {
            this.foregroundDrawable.jumpToCurrentState();
        }

    }

    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (this.foregroundDrawable != null && this.foregroundDrawable.isStateful()) {
            this.foregroundDrawable.setState(getDrawableState());
        }

    }

    /**
     * Clearing the old drawable's callback and unscheduling it stops the old drawable from
     * redrawing or animating this view. The new drawable gets this view as its callback and the
     * current drawable state. Drawing is enabled only while a drawable is set.
     */
    public void setForeground(Drawable drawable) {
        if (this.foregroundDrawable != drawable) {
            if (this.foregroundDrawable != null) {
                this.foregroundDrawable.setCallback((Drawable.Callback) null);
                unscheduleDrawable(this.foregroundDrawable);
            }

            this.foregroundDrawable = drawable;
            this.boundsChanged = true;
            if (drawable != null) {
                setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }

                if (this.gravity == Gravity.FILL) {
                    drawable.getPadding(new Rect());
                }
            } else {
                setWillNotDraw(true);
            }

            requestLayout();
            invalidate();
        }

    }

    public Drawable getForeground() {
        return this.foregroundDrawable;
    }



    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // ORed rather than assigned, so a layout pass without changes keeps a flag that was raised
        // earlier.
        this.boundsChanged |= z;
    }



    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.boundsChanged = true;
    }

    /**
     * Super draws the background and children first, so the drawable lands on top. Example: a
     * 200x100 view with 10px padding and fillBounds false gives container (10,10,190,90). With
     * gravity CENTER, a 40x40 drawable then gets bounds (80,30,120,70).
     */
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Drawable foregroundDrawable = this.foregroundDrawable;
        if (foregroundDrawable != null) {
            if (this.boundsChanged) {
                this.boundsChanged = false;
                Rect rect = this.containerRect;
                Rect rect2 = this.bounds;
                int right = getRight() - getLeft();
                int bottom = getBottom() - getTop();
                if (this.fillBounds) {
                    rect.set(0, 0, right, bottom);
                } else {
                    rect.set(getPaddingLeft(), getPaddingTop(), right - getPaddingRight(), bottom - getPaddingBottom());
                }
                Gravity.apply(this.gravity, foregroundDrawable.getIntrinsicWidth(), foregroundDrawable.getIntrinsicHeight(), rect, rect2);
                foregroundDrawable.setBounds(rect2);
            }
            foregroundDrawable.draw(canvas);
        }
    }

    /**
     * Forwards the touch point so hotspot-aware drawables such as ripples follow it.
     */
    @Override
    public void drawableHotspotChanged(float f, float f2) {
        super.drawableHotspotChanged(f, f2);
        if (this.foregroundDrawable != null) {
            this.foregroundDrawable.setHotspot(f, f2);
        }
    }

}
