package o;

/**
 * Adds loading, error and content-hiding calls to FooterView and AlertDialogApi.
 */
public interface ScreenView extends FooterView, AlertDialogApi {
    void hideContent();

    void hideLoading();

    void showError();

    void showLoading();
}
