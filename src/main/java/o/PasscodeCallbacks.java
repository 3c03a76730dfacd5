/*
 * Declares the passcode operations a view implements on top of ViewMarker, AlertDialogView and
 * StatusFlag: validating, entering, setting and removing a passcode, plus a biometric-success
 * callback.
 */
package o;

@kotlin.Deprecated(message = "Remove and use the [PasscodeViewModel] instead")
public interface PasscodeCallbacks extends ViewMarker, AlertDialogView, StatusFlag {

    boolean validatePasscode(
            String passcode
    );

    void onBiometricSuccess();

    boolean onRemovePasscode(
            String passcode
    );

    boolean onPasscodeEntered(
            String passcode
    );

    void setPasscode(
            String passcode
    );
}
