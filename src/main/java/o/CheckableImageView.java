/*
 * An image view with a checked flag whose image is a state drawable built from the checked and
 * unchecked shape lists. Changing the flag refreshes the drawable state so that the image can
 * switch looks. Unlike the chip, it has no listener, no text styling and no click override, so its
 * state changes only through setChecked or toggle.
 */
package o;

import android.content.Context;
import android.widget.Checkable;
import android.widget.ImageView;

import java.util.List;

public class CheckableImageView extends ImageView implements Checkable, Clippable {
    private static final int[] CHECKED_STATE_SET;
    private boolean checked;
    private final ClipPathHelper radiusHelper;

    static {
        CHECKED_STATE_SET = new int[]{16842912};
    }

    public CheckableImageView(Context context, List<ShapeModel> checkedShapes, List<ShapeModel> uncheckedShapes, IconModel.Icon buttonStateBg, IconModel.Icon buttonBg) {
        super(context);
        this.radiusHelper = new ClipPathHelper();
        this.checked = false;
        // A generated id is assigned so the view has a unique id without one being passed in.
        setId(generateViewId());
        setScaleType(ScaleType.CENTER_INSIDE);
        setImageDrawable(ShapeModel.buildStateDrawable(context, checkedShapes, uncheckedShapes, buttonStateBg, buttonBg));
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change refreshes the drawable state; setting the same value again does
        // nothing.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        setChecked(!this.checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the checked entry merged below.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setClipPathBorderRadius(float radius) {
        this.radiusHelper.applyBorderRadius(this, radius);
    }
}
