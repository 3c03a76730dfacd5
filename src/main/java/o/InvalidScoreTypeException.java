/*
 * Subclass whose only constructor hands super a new allowsKatanaAuth cast to
 * LoginClient$Companion$CREATOR$1.
 */
package o;

public final class InvalidScoreTypeException extends DeviceAuthMethodHandler$Companion$CREATOR$1 {

    public InvalidScoreTypeException() {
        super((LoginClient$Companion$CREATOR$1) (new allowsKatanaAuth(null, null, null, null, 15, null)));
    }
}
