package o;

/**
 * Single-method callback that receives one string.
 */
public interface setDrawBottomInsetForeground {
    void asInterface(String str);
}
