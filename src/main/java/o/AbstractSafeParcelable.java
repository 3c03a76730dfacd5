/*
 * Base for pluggable behaviours attached to a SafeParcelReader. The constructor copies four
 * references from the reader, and every hook has a neutral default (0, null, false, true for
 * isValidInput, or nothing), so subclasses override only the hooks they need. disable is final and
 * passes false to the reader through onGetStatsCompleted.
 */
package o;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

abstract class AbstractSafeParcelable {
    final createCharArray charArray;
    final SafeParcelReader reader;
    final Context context;
    final onImageLoaded binder;

    /**
     * Values are read once here; these final fields will not reflect later changes made on the
     * reader.
     */
    AbstractSafeParcelable(SafeParcelReader safeParcelReader) {
        charArray = safeParcelReader.onGetStatsCompleted;
        reader = safeParcelReader;
        context = safeParcelReader.getContext();
        binder = safeParcelReader.asBinder();
    }

    int getMaxLength() {
        return 0;
    }

    View.OnFocusChangeListener getOnFocusChangeListener() {
        return null;
    }

    setGuidelineBegin.asInterface getCallback() {
        return null;
    }

    View.OnClickListener getClickListener() {
        return null;
    }

    View.OnFocusChangeListener getSecondaryFocusListener() {
        return null;
    }

    boolean isInterceptingTouch() {
        return false;
    }

    boolean isTouchable() {
        return false;
    }

    boolean shouldHideOnClick() {
        return false;
    }

    boolean hasSuggestions() {
        return false;
    }

    boolean isSelectable() {
        return false;
    }

    /**
     * Accepts every value unless overridden.
     */
    boolean isValidInput(int i) {
        return true;
    }

    void onEnabledChanged(boolean z) {
    }

    void afterTextChanged(Editable editable) {
    }

    void onClear() {
    }

    void onUnbind() {
    }

    int getInputType() {
        return 0;
    }

    void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
    }

    void onBindEditText(EditText editText) {
    }

    void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    void onBindView(View view, setGuidelineEnd constraintWidget) {
    }

    /**
     * Final, so every subclass disables through the reader in the same way.
     */
    final void disable() {
        reader.onGetStatsCompleted(false);
    }
}
