package o;

/**
 * Deprecated for Kotlin callers; the message names PasscodeViewModel as the replacement for this
 * interface.
 */
@kotlin.Deprecated(message = "Remove and use the [PasscodeViewModel] instead")
public interface PasscodeCallbacks extends ViewMarker, AlertDialogApi, StatusFlag {

    boolean validatePasscode(
            String passcode
    );

    void clearPasscode();

    boolean isPasscodeSet(
            String passcode
    );

    boolean isPasscodeValid(
            String passcode
    );

    void setPasscode(
            String passcode
    );
}
