/*
 * Hands every toggle of a compound button to WalletObjectHandler.handleCheckedChange. It passes
 * along the handler, target, request and flag captured when the listener was built. The four
 * fields are final, so they are fixed for each instance, and changing any of them needs a new
 * listener. A static counter is updated before and after the delegated call.
 */
package o;

import android.widget.CompoundButton;

public final class FullWallet implements CompoundButton.OnCheckedChangeListener {
    private static int counterBase = 1;
    private static int counterValue;

    public final getOfferWalletObject.WalletObjectHandler handler;
    public final getAllowedCountryCodes.onTransact.onGetStatsCompleted walletRequestTarget;
    public final CreateWalletObjectsRequest request;
    /**
     * This class never reads the flag itself; it is passed through unchanged as the boolean
     * argument of handleCheckedChange.
     */
    public final boolean enabled;

    public FullWallet(getOfferWalletObject.WalletObjectHandler handler, getAllowedCountryCodes.onTransact.onGetStatsCompleted walletRequestTarget, CreateWalletObjectsRequest request, boolean enabled) {
        this.handler = handler;
        this.walletRequestTarget = walletRequestTarget;
        this.request = request;
        this.enabled = enabled;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // counterBase is never written, so the null dereference below is never reached
        int step = counterBase + 29;
        // counterBase keeps its initial value of 1, so step is 30 and counterValue becomes 30.
        counterValue = step % 128;
        int parity = step % 2;
        getOfferWalletObject.WalletObjectHandler.handleCheckedChange(this.handler, this.walletRequestTarget, this.request, this.enabled, compoundButton, isChecked);
        int secondStep = counterBase + 45;
        // secondStep is 46, so counterValue ends at 46, and the even value skips the branch below.
        counterValue = secondStep % 128;
        if (secondStep % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
