/*
 * Keeps a tint on a compound button's button drawable. loadFromAttributes picks the drawable from
 * the compat button attribute, falls back to the platform one, and passes any tint list and tint
 * mode to CompoundButtonCompat. The two support setters store a value, mark it as set and call
 * applyButtonTint. That method rewraps the current drawable with only the marked values and puts
 * it back on the view, and onButtonCheckedChanged reapplies it on every other call.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

class CompoundButtonTintHelper {
    /**
     * Set once a setter runs, so an explicit null tint list or mode is still applied and told
     * apart from one never set.
     */
    private boolean hasButtonTintList = false;
    private boolean hasButtonTintMode = false;
    /**
     * Toggled by onButtonCheckedChanged; true means the next call returns without reapplying.
     */
    private boolean skipNextUpdate;
    private ColorStateList supportButtonTintList = null;
    private PorterDuff.Mode supportButtonTintMode = null;
    private final CompoundButton view;

    CompoundButtonTintHelper(CompoundButton compoundButton) {
        this.view = compoundButton;
    }

    void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(this.view.getContext(), attributeSet, CompatResourceIds.styleable.CompoundButton, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(this.view, this.view.getContext(), CompatResourceIds.styleable.CompoundButton, attributeSet, obtainStyledAttributes.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            boolean drawableSet = false;
            if (obtainStyledAttributes.hasValue(CompatResourceIds.styleable.CompoundButton_buttonCompat)) {
                int resourceId = obtainStyledAttributes.getResourceId(CompatResourceIds.styleable.CompoundButton_buttonCompat, 0);
                // A result of 0 means no resource reference, so the drawable is left alone and the
                // fallback below may run.
                if (resourceId != 0) {
                    try {
                        this.view.setButtonDrawable(AppCompatResources.getDrawable(this.view.getContext(), resourceId));
                        drawableSet = true;
                    } catch (Resources.NotFoundException e) {
                        // falls back to the second button attribute below
                    }
                }
            }
            // Also reached when the compat resource threw NotFoundException, since drawableSet
            // stays false.
            if (!drawableSet && obtainStyledAttributes.hasValue(CompatResourceIds.styleable.CompoundButton_android_button)) {
                int resourceId2 = obtainStyledAttributes.getResourceId(CompatResourceIds.styleable.CompoundButton_android_button, 0);
                if (resourceId2 != 0) {
                    this.view.setButtonDrawable(AppCompatResources.getDrawable(this.view.getContext(), resourceId2));
                }
            }
            if (obtainStyledAttributes.hasValue(CompatResourceIds.styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(this.view, obtainStyledAttributes.getColorStateList(CompatResourceIds.styleable.CompoundButton_buttonTint));
            }
            if (obtainStyledAttributes.hasValue(CompatResourceIds.styleable.CompoundButton_buttonTintMode)) {
                // -1 is the default read; a value parseTintMode does not recognise gives the null
                // fallback.
                CompoundButtonCompat.setButtonTintMode(this.view, DrawableUtils.parseTintMode(obtainStyledAttributes.getInt(CompatResourceIds.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            // Runs even if setting a drawable throws, so the typed array is always recycled.
            obtainStyledAttributes.recycle();
        }
    }

    void setSupportButtonTintList(ColorStateList colorStateList) {
        this.supportButtonTintList = colorStateList;
        this.hasButtonTintList = true;
        applyButtonTint();
    }

    ColorStateList getSupportButtonTintList() {
        return this.supportButtonTintList;
    }

    void setSupportButtonTintMode(PorterDuff.Mode mode) {
        this.supportButtonTintMode = mode;
        this.hasButtonTintMode = true;
        applyButtonTint();
    }

    /**
     * Alternates: calls 1, 3, 5 apply the tint and set skipNextUpdate; calls 2, 4 only clear it.
     */
    void onButtonCheckedChanged() {
        if (this.skipNextUpdate) {
            this.skipNextUpdate = false;
            return;
        }
        this.skipNextUpdate = true;
        applyButtonTint();
    }

    void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.view);
        // Without a drawable or any setter call nothing changes, so the drawable keeps its own
        // tint.
        if (buttonDrawable != null && (this.hasButtonTintList || this.hasButtonTintMode)) {
            // Mutating keeps the tint off other drawables that share the same constant state.
            Drawable mutate = DrawableCompat.wrap(buttonDrawable).mutate();
            if (this.hasButtonTintList) {
                DrawableCompat.setTintList(mutate, this.supportButtonTintList);
            }
            if (this.hasButtonTintMode) {
                DrawableCompat.setTintMode(mutate, this.supportButtonTintMode);
            }
            // Copies the view's current state so a stateful tint list shows the right color at
            // once.
            if (mutate.isStateful()) {
                mutate.setState(this.view.getDrawableState());
            }
            this.view.setButtonDrawable(mutate);
        }
    }

    /**
     * Returns its argument unchanged.
     */
    int resolveValue(int value) {
        return value;
    }
}
