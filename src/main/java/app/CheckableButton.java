/*
 * Image button that implements Checkable. A checkable flag gates changes to its checked state, and
 * a pressable flag gates its pressed state. The checked state is merged into the drawable state,
 * reported to accessibility services through a delegate, and kept across configuration changes by
 * the nested SavedState parcel. setChecked is the single path that changes checked, used by toggle
 * and by state restore.
 */
package app;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.view.AbsSavedState;

public class CheckableButton extends AppCompatImageButton implements Checkable {
    /**
     * Appended to the drawable state only while checked, so state-list drawables can select their
     * checked look.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private boolean checkable;
    private boolean checked;
    private boolean pressable;

    public CheckableButton(Context context) {
        this(context, null);
    }

    public CheckableButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, androidx.appcompat.R.attr.imageButtonStyle);
    }

    public CheckableButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Both flags start true and checked starts false, so a new button toggles and shows
        // presses normally.
        this.checkable = true;
        this.pressable = true;
        // The delegate reports the checkable and checked values on both events and node info, so
        // accessibility services can announce the button as a toggle.
        ViewCompat.setAccessibilityDelegate(this, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(CheckableButton.this.isChecked());
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat node) {
                super.onInitializeAccessibilityNodeInfo(view, node);
                node.setCheckable(CheckableButton.this.getCheckable());
                node.setChecked(CheckableButton.this.isChecked());
            }
        });
    }

    @Override // android.widget.Checkable
    public void setChecked(boolean z) {
        // Does nothing when checking is disabled or the value is unchanged, which avoids redundant
        // drawable refreshes and events; while checkable is false, even unchecking is refused.
        if (this.checkable && this.checked != z) {
            this.checked = z;
            // Forces onCreateDrawableState to run again, so the checked state is added or dropped.
            refreshDrawableState();
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    @Override // android.widget.Checkable
    public boolean isChecked() {
        return this.checked;
    }

    @Override // android.widget.Checkable
    public void toggle() {
        // Goes through setChecked, so it also respects the checkable flag.
        setChecked(!this.checked);
    }

    @Override // android.view.View
    public void setPressed(boolean z) {
        // When pressable is false the pressed state is never updated, so no pressed visuals
        // appear.
        if (this.pressable) {
            super.setPressed(z);
        }
    }

    @Override // android.view.View
    public int[] onCreateDrawableState(int i) {
        if (this.checked) {
            int[] iArr = CHECKED_STATE_SET;
            // Asks the superclass for i plus one extra slot so mergeDrawableStates has room to
            // append state_checked; with i = 0, the array gets one spare slot.
            return mergeDrawableStates(super.onCreateDrawableState(i + iArr.length), iArr);
        }
        return super.onCreateDrawableState(i);
    }

    @Override // android.view.View
    protected Parcelable onSaveInstanceState() {
        Parcelable onSaveInstanceState = super.onSaveInstanceState();
        // Wraps the superclass state so both the view's own state and the checked flag survive a
        // restore.
        SavedState savedState = new SavedState(onSaveInstanceState);
        savedState.checked = this.checked;
        return savedState;
    }

    @Override // android.view.View
    protected void onRestoreInstanceState(Parcelable parcelable) {
        // Parcelables that are not this type go unchanged to the superclass.
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState savedState = (SavedState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Restored after the superclass state; if checkable is false at that moment, the saved
        // value is dropped by setChecked.
        setChecked(savedState.checked);
    }

    public void setCheckable(boolean z) {
        if (this.checkable != z) {
            this.checkable = z;
            // Fires an accessibility event only when the flag actually changes.
            sendAccessibilityEvent(0);
        }
    }

    public boolean getCheckable() {
        return this.checkable;
    }

    public void setPressable(boolean z) {
        this.pressable = z;
    }

    public static class SavedState extends AbsSavedState {
        /**
         * A ClassLoaderCreator lets AbsSavedState read the nested superclass state with a class
         * loader; the one-argument variant passes null.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.ClassLoaderCreator<SavedState>() {
            @Override // android.os.Parcelable.Creator
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel, null);
            }

            @Override // android.os.Parcelable.ClassLoaderCreator
            public SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
                return new SavedState(parcel, classLoader);
            }

            @Override // android.os.Parcelable.Creator
            public SavedState[] newArray(int i) {
                return new SavedState[i];
            }
        };
        boolean checked;

        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        public SavedState(Parcel parcel, ClassLoader classLoader) {
            super(parcel, classLoader);
            readValues(parcel);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            // Stored as the int 1 or 0 after the superclass fields, and readValues reads it back
            // in the same order.
            parcel.writeInt(this.checked ? 1 : 0);
        }

        private void readValues(Parcel parcel) {
            boolean z = false;
            // Any value other than 1 reads back as false.
            if (parcel.readInt() == 1) {
                z = true;
            }
            this.checked = z;
        }
    }
}
