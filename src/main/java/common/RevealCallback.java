/*
 * Callback for three points in a reveal: start, end and cancel.
 */
package common;

public interface RevealCallback {
    void onRevealCancel();

    void onRevealEnd();

    void onRevealStart();
}
