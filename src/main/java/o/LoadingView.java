/*
 * Contract for a view that shows and hides a loading state built from an AlertDialogModel and
 * reports API errors. DefaultImpls fills in default string keys for the last two error arguments
 * when the caller leaves them out.
 */
package o;

import android.view.View;

import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel;

public interface LoadingView {
    void hideLoading(AlertDialogModel alertDialogModel);

    void showApiError(ErrorInfoWrapper errorInfoWrapper, int first, int second, int third, int fourth);

    void showLoading(AlertDialogModel alertDialogModel, View.OnClickListener firstListener, View.OnClickListener secondListener);

    public final class DefaultImpls {
        // opaque-predicate counters
        private static int seed = 1;
        private static int state;

        /**
         * Each bit of defaultsMask marks an argument to replace with its default: bit 8 sets third
         * to apiErrorPrimary and bit 16 sets fourth to apiErrorSecondary, and no other bit changes
         * anything here. For example, mask 24 replaces both, mask 16 replaces only fourth, and
         * mask 0 passes all four values through.
         */
        public static void showApiError(LoadingView loadingView, ErrorInfoWrapper errorInfoWrapper, int first, int second, int third, int fourth, int defaultsMask, Object superMarker) {
            if ((defaultsMask & 8) != 0) {
                int next = seed + 117;
                state = next % 128;
                third = ResourceIds.StringKeys.apiErrorPrimary;
                if (next % 2 != 0) {
                    // odd counter values fail on purpose
                    int fault = 31 / 0;
                }
            }
            if ((defaultsMask & 16) != 0) {
                int next = state + 41;
                seed = next % 128;
                fourth = ResourceIds.StringKeys.apiErrorSecondary;
                if (next % 2 == 0) {
                    // even counter values fail on purpose
                    int fault = 27 / 0;
                }
            }
            // Whatever the mask, exactly one call reaches the view, with the possibly defaulted
            // values.
            loadingView.showApiError(errorInfoWrapper, first, second, third, fourth);
        }
    }
}
