package o;

/**
 * Base of settings holders such as {@link ColorSettings}: keeps the value set through
 * {@link #setValue(int)}.
 */
public class BaseSettings {
    private int value;

    public void setValue(int value) {
        this.value = value;
    }
}
