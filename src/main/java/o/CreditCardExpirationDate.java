/*
 * Listens for clicks and passes each one, with the handler and stub fixed at construction, to the
 * static getOfferWalletObject.ClickHandler.handleClick.
 */
package o;

import android.view.View;

public final class CreditCardExpirationDate implements View.OnClickListener {
    // Counters driving opaque control-flow checks; their values never change the outcome.
    private static int opaqueCounter;
    private static int opaqueSeed = 1;
    public final getOfferWalletObject.ClickHandler clickHandler;
    public final getAllowedCountryCodes.Stub stub;

    public CreditCardExpirationDate(getOfferWalletObject.ClickHandler clickHandler, getAllowedCountryCodes.Stub stub) {
        this.clickHandler = clickHandler;
        this.stub = stub;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = opaqueSeed + 49;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        // Any exception thrown by handleClick propagates out of onClick before the counters are
        // updated again.
        getOfferWalletObject.ClickHandler.handleClick(this.clickHandler, this.stub, view);
        int i2 = opaqueSeed + 5;
        opaqueCounter = i2 % 128;
        // opaqueSeed is only read in this class, so it stays 1: i2 = 6, 6 % 2 == 0 selects 1, and
        // the method returns here.
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
