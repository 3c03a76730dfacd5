/*
 * Callback for a change that carries a string, a boolean flag and a NavigationType.
 */
package o;

public interface StringFlagListener {
    void onStringFlagChanged(String str, boolean flag, NavigationType navigationType);
}
