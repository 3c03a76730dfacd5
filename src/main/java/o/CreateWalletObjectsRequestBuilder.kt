/*
 * Forwards each checked-state change of a CompoundButton, with the held target, to the
 * getOfferWalletObject.asInterface.asInterface helper.
 */
package o

import android.widget.CompoundButton

public class CreateWalletObjectsRequestBuilder(@JvmField public val target: getOfferWalletObject.asInterface) :
    CompoundButton.OnCheckedChangeListener {

    public override fun onCheckedChanged(btn: CompoundButton?, isChecked: Boolean) {
        getOfferWalletObject.asInterface.asInterface(target, btn, isChecked)
    }
}
