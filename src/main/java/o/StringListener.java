/*
 * Callback receiving a single String value through asInterface.
 */
package o;

public interface StringListener {
    void asInterface(String str);
}
