/*
 * Wraps a styled-attribute array obtained through appcompat's TintTypedArray and exposes typed
 * getters, most of which delegate straight to the underlying TypedArray. Drawable,
 * color-state-list and font getters first read a resource id and load through AppCompatResources
 * or ResourcesCompat, falling back to the plain array, or to null, when the id is 0. Instances
 * come only from the three static factories. Callers read values and then call recycle once, after
 * which the array must not be read.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.res.ResourcesCompat;

public class TypedArrayWrapper {
    private final TintTypedArray tintTypedArray;
    private final TypedArray typedArray;
    private final Context context;
    /**
     * Created lazily by the first getFont call that finds a font id, then reused by later calls.
     */
    private TypedValue typedValue;

    public static TypedArrayWrapper obtainFromAttributes(Context context, AttributeSet attrs, int[] set) {
        return new TypedArrayWrapper(context, TintTypedArray.obtainStyledAttributes(context, attrs, set));
    }

    public static TypedArrayWrapper obtainFromStyle(Context context, AttributeSet attrs, int[] set, int defStyleAttr, int defStyleRes) {
        return new TypedArrayWrapper(context, TintTypedArray.obtainStyledAttributes(context, attrs, set, defStyleAttr, defStyleRes));
    }

    public static TypedArrayWrapper obtainFromResource(Context context, int resId, int[] attrs) {
        return new TypedArrayWrapper(context, TintTypedArray.obtainStyledAttributes(context, resId, attrs));
    }

    // appcompat's TintTypedArray, whose loader for known drawables is package-private in the library.
    private TypedArrayWrapper(Context context, TintTypedArray tintTypedArray) {
        this.context = context;
        this.tintTypedArray = tintTypedArray;
        // Both fields refer to the same data, so recycling typedArray also releases what
        // tintTypedArray reads.
        this.typedArray = tintTypedArray.getWrappedTypeArray();
    }

    public TypedArray getTypedArray() {
        return this.typedArray;
    }

    public Drawable getDrawable(int index) {
        // A referenced resource, id non-zero, loads through AppCompatResources; an inline value
        // such as a color literal has id 0 and falls through to the plain array.
        if (this.typedArray.hasValue(index)) {
            int id = this.typedArray.getResourceId(index, 0);
            if (id != 0) {
                return AppCompatResources.getDrawable(this.context, id);
            }
        }
        // Also reached when the index has no value, in which case TypedArray returns null.
        return this.typedArray.getDrawable(index);
    }

    public Drawable getOptionalDrawable(int index) {
        if (this.typedArray.hasValue(index)) {
            int id = this.typedArray.getResourceId(index, 0);
            if (id != 0) {
                // Returns null when the index has no value or no resource id; otherwise the result
                // of getDrawableIfKnown, which may also be null.
                return this.tintTypedArray.getDrawableIfKnown(index);
            }
        }
        return null;
    }

    public Typeface getFont(int index, int textStyle, ResourcesCompat.FontCallback fontCallback) {
        int id = this.typedArray.getResourceId(index, 0);
        // Id 0 means the attribute holds no font reference, so no lookup is attempted.
        if (id == 0) {
            return null;
        }
        if (this.typedValue == null) {
            this.typedValue = new TypedValue();
        }
        // The shared typedValue is reused across calls; fontCallback receives the result when the
        // font is loaded asynchronously.
        return ResourcesCompat.getFont(this.context, id, this.typedValue, textStyle, fontCallback);
    }

    public CharSequence getText(int index) {
        return this.typedArray.getText(index);
    }

    public String getString(int index) {
        return this.typedArray.getString(index);
    }

    public boolean getBoolean(int index, boolean defValue) {
        return this.typedArray.getBoolean(index, defValue);
    }

    public int getInt(int index, int defValue) {
        return this.typedArray.getInt(index, defValue);
    }

    public float getFloat(int index, float defValue) {
        return this.typedArray.getFloat(index, defValue);
    }

    public int getColor(int index, int defValue) {
        return this.typedArray.getColor(index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        if (this.typedArray.hasValue(index)) {
            int id = this.typedArray.getResourceId(index, 0);
            if (id != 0) {
                // A null result from AppCompatResources falls through to the plain array instead
                // of being returned.
                ColorStateList value = AppCompatResources.getColorStateList(this.context, id);
                if (value != null) {
                    return value;
                }
            }
        }
        return this.typedArray.getColorStateList(index);
    }

    public int getInteger(int index, int defValue) {
        return this.typedArray.getInteger(index, defValue);
    }

    public float getDimension(int index, float defValue) {
        return this.typedArray.getDimension(index, defValue);
    }

    public int getDimensionPixelOffset(int index, int defValue) {
        return this.typedArray.getDimensionPixelOffset(index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue) {
        return this.typedArray.getDimensionPixelSize(index, defValue);
    }

    public int getLayoutDimension(int index, int defValue) {
        return this.typedArray.getLayoutDimension(index, defValue);
    }

    public int getResourceId(int index, int defValue) {
        return this.typedArray.getResourceId(index, defValue);
    }

    public CharSequence[] getTextArray(int index) {
        return this.typedArray.getTextArray(index);
    }

    public boolean hasValue(int index) {
        return this.typedArray.hasValue(index);
    }

    public void recycle() {
        // Releases the array; no getter on this wrapper may be called afterwards.
        this.typedArray.recycle();
    }
}
