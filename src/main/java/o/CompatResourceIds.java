package o;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class CompatResourceIds {
    public static final class styleable {
        public static final int[] CompoundButton = androidx.appcompat.R.styleable.CompoundButton;
        public static final int CompoundButton_android_button = androidx.appcompat.R.styleable.CompoundButton_android_button;
        public static final int CompoundButton_buttonCompat = androidx.appcompat.R.styleable.CompoundButton_buttonCompat;
        public static final int CompoundButton_buttonTint = androidx.appcompat.R.styleable.CompoundButton_buttonTint;
        public static final int CompoundButton_buttonTintMode = androidx.appcompat.R.styleable.CompoundButton_buttonTintMode;
    }
}
