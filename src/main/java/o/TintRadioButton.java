/*
 * Extends the platform RadioButton with tinting for the button drawable, the background and the
 * compound drawables, and adds emoji-aware text handling. Each concern is handled by its own
 * helper object. The constructor wraps the context, then creates each helper in turn and has it
 * read the view's attributes. Overridden setters let the platform apply a change first and then
 * inform the matching helper, and drawableStateChanged reapplies both tints. The null checks in
 * the overrides matter when the superclass constructor calls one of them, because the final helper
 * fields are not yet assigned at that point.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class TintRadioButton extends RadioButton implements TintableCompoundButton {
    private EmojiTextViewHelper emojiTextHelper;
    private final CompoundButtonHelper compoundHelper;
    private final BackgroundTintHelper backgroundTintHelper;
    private final CompoundDrawablesTintHelper compoundDrawablesHelper;

    /**
     * Passes no attributes, so the three-argument constructor reads only the style defaults.
     */
    public TintRadioButton(Context context) {
        this(context, null);
    }

    public TintRadioButton(Context context, AttributeSet attrs) {
        // Uses the default radio button style attribute, so a theme can restyle every instance.
        this(context, attrs, StyleDefaults.radioButtonStyle.defStyleAttr);
    }

    public TintRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped before the superclass receives it, so resources resolved during
        // construction go through TintContextWrapper.
        super(TintContextWrapper.wrap(context), attrs, defStyleAttr);
        ButtonHelper.init(this, getContext());

        // Helpers are created and loaded in this order only after super returns; until then each
        // field is null, which is why the overrides below test for null.
        compoundHelper = new CompoundButtonHelper(this);
        compoundHelper.loadFromAttributes(attrs, defStyleAttr);

        backgroundTintHelper = new BackgroundTintHelper(this);
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);

        compoundDrawablesHelper = new CompoundDrawablesTintHelper(this);
        compoundDrawablesHelper.loadFromAttributes(attrs, defStyleAttr);

        // Goes through the getter instead of the field, so an instance created earlier during
        // super construction is reused rather than replaced.
        getEmojiTextHelper().loadFromAttributes(attrs, defStyleAttr);
    }

    // Created on first use, since it may be needed before the constructor has finished.
    private EmojiTextViewHelper getEmojiTextHelper() {
        if (emojiTextHelper == null) {
            emojiTextHelper = new EmojiTextViewHelper(this);
        }
        return emojiTextHelper;
    }

    /**
     * After the platform stores the new drawable, the helper reapplies the current button tint;
     * while the helper is null, such as during super construction, the tint step is skipped.
     */
    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);
        if (compoundHelper != null) {
            compoundHelper.applyButtonTint();
        }
    }

    @Override
    public void setButtonDrawable(int resid) {
        setButtonDrawable(AppCompatResources.getDrawable(getContext(), resid));
    }

    /**
     * Passes the platform padding through the helper for adjustment; before the helper exists, the
     * platform value is returned unchanged.
     */
    @Override
    public int getCompoundPaddingLeft() {
        int compoundPadding = super.getCompoundPaddingLeft();
        return (compoundHelper != null) ? compoundHelper.adjustPaddingLeft(compoundPadding) : compoundPadding;
    }

    /**
     * A tint set before the helper exists is dropped, not stored for later.
     */
    @Override
    public void setSupportButtonTintList(ColorStateList tint) {
        if (compoundHelper != null) {
            compoundHelper.setButtonTintList(tint);
        }
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        // Returns null until the helper exists, and after that whatever tint list the helper
        // holds.
        return (compoundHelper != null) ? compoundHelper.getSupportButtonTintList() : null;
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (compoundHelper != null) {
            compoundHelper.setButtonTintMode(tintMode);
        }
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    /**
     * The platform setter runs first, so the helper is notified with the drawable already
     * installed.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundDrawable(background);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    /**
     * Runs whenever the view's drawable state changes, for example checked, pressed or enabled, so
     * state-dependent color lists resolve to the color for the new state.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applySupportBackgroundTint();
        }
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyCompoundDrawablesTint();
        }
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // The incoming filters pass through the emoji helper before the platform stores the
        // result.
        super.setFilters(getEmojiTextHelper().getFilters(filters));
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        getEmojiTextHelper().setAllCaps(allCaps);
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        getEmojiTextHelper().setEnabled(enabled);
    }

    /**
     * Notifies the helper only after the platform has stored the new drawables.
     */
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top,
            Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.onCompoundDrawablesChanged();
        }
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top,
            Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.onCompoundDrawablesChanged();
        }
    }

    /**
     * This method and the one below have no null check, so they are meant to be called after
     * construction; the new tint is applied at once rather than on the next state change.
     */
    public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        compoundDrawablesHelper.setSupportCompoundDrawablesTintList(tint);
        compoundDrawablesHelper.applyCompoundDrawablesTint();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        compoundDrawablesHelper.setCompoundDrawablesTintMode(tintMode);
        compoundDrawablesHelper.applyCompoundDrawablesTint();
    }
}
