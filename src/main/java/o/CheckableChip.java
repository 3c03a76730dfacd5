/*
 * A text view that holds a checked flag, draws its background from a state drawable built from the
 * checked and unchecked shape lists, and switches its text style to match the flag. The flag
 * changes only through setChecked. setChecked refreshes the drawable state so that
 * onCreateDrawableState can add the checked entry, reapplies the text style, and then notifies the
 * listener. A click toggles the flag before the normal click handling runs.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import java.util.List;

public class CheckableChip extends BaseTextView implements Checkable, Clippable {
    /**
     * The single entry here is merged into the drawable state while the chip is checked, so
     * state-based drawables such as the background can react to it.
     */
    private static final int[] CHECKED_STATE_SET;
    private boolean checked;
    private final TextStyle checkedDrawable;
    /**
     * At most one listener is kept; setting a new one replaces the old one, and null turns
     * notification off.
     */
    private OnCheckedChangeListener listener;
    private final ClipPathHelper radiusHelper;
    private final String text;
    private final TextStyle uncheckedDrawable;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean isChecked);
    }

    static {
        CHECKED_STATE_SET = new int[]{16842912};
    }

    /**
     * If text or either style is null, updateBackground never applies a style for the chip's whole
     * life, because those fields are final. The first updateBackground call always sees the
     * unchecked state, because checked starts as false.
     */
    public CheckableChip(Context context, List<ShapeModel> checkedShapes, List<ShapeModel> uncheckedShapes, IconModel.Icon buttonStateBg, IconModel.Icon buttonBg, String text, TextStyle checkedDrawable, TextStyle uncheckedDrawable) {
        super(context);
        this.checked = false;
        this.listener = null;
        this.checkedDrawable = checkedDrawable;
        this.uncheckedDrawable = uncheckedDrawable;
        this.text = text;
        this.radiusHelper = new ClipPathHelper();
        setBackground(ShapeModel.buildStateDrawable(context, checkedShapes, uncheckedShapes, buttonStateBg, buttonBg));
        setForeground(DrawableLoader.getDrawable(context, ResourceIds5.drawable.chip_foreground));
        setText(text);
        updateBackground();
        setPadding(0, 0, 0, 0);
        setGravity(17);
    }

    /**
     * Text variant: no icon backgrounds are passed to the state drawable.
     */
    public CheckableChip(Context context, List<ShapeModel> checkedShapes, List<ShapeModel> uncheckedShapes, String text, TextStyle checkedDrawable, TextStyle uncheckedDrawable) {
        this(context, checkedShapes, uncheckedShapes, null, null, text, checkedDrawable, uncheckedDrawable);
    }

    /**
     * Icon variant: text and both styles are null, so no text style is ever applied.
     */
    public CheckableChip(Context context, List<ShapeModel> checkedShapes, List<ShapeModel> uncheckedShapes, IconModel.Icon buttonStateBg, IconModel.Icon buttonBg) {
        this(context, checkedShapes, uncheckedShapes, buttonStateBg, buttonBg, null, null, null);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing, so the listener fires only on a real
        // change. For example, setChecked(true) called twice notifies once.
        if (checked != this.checked) {
            this.checked = checked;
            // The drawable state and text style are updated before the listener runs, so the
            // listener already sees the chip in its new look.
            refreshDrawableState();
            updateBackground();
            if (this.listener != null) {
                this.listener.onCheckedChanged(this, checked);
            }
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
        // One extra slot is reserved so that mergeDrawableStates has room for the checked entry.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public boolean performClick() {
        // The flag flips before super.performClick, so click listeners already see the new checked
        // value.
        toggle();
        boolean result = super.performClick();
        // When super.performClick reports that no click listener handled the click, a sound effect
        // is played here instead.
        if (!result) {
            playSoundEffect(0);
        }
        return result;
    }

    @Override
    public void setClipPathBorderRadius(float radius) {
        // Clipping is delegated to the helper, which owns the clip path for this view.
        this.radiusHelper.applyBorderRadius(this, radius);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    // Applies the text style matching the current checked state, when text and both styles are set.
    private void updateBackground() {
        if (this.text != null && this.checkedDrawable != null && this.uncheckedDrawable != null) {
            ViewStyler.applyTextStyle(this, isChecked() ? this.checkedDrawable : this.uncheckedDrawable);
        }
    }
}
