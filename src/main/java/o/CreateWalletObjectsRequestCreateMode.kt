/*
 * Forwards each click, with the stored owner and holder, to
 * getOfferWalletObject.onGetStatsCompleted.asInterface; the clicked view may be null.
 */
package o

import android.view.View

public class CreateWalletObjectsRequestCreateMode(
    @JvmField public val owner: getOfferWalletObject.onGetStatsCompleted,
    @JvmField public val holder: o.CountryCodeHolder
) : View.OnClickListener {
    public override fun onClick(view: View?) {
        getOfferWalletObject.onGetStatsCompleted.asInterface(owner, holder, view)
    }
}
