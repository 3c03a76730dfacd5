package o;

/**
 * Extends FooterView and AlertDialogApi with finish, login, error and success actions.
 */
public interface ScreenView extends FooterView, AlertDialogApi {
    void finishWithOk();

    void showLogin();

    void showError();

    void showSuccess();
}
