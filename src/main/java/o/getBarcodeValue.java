/*
 * Click listener that passes its owner, the OrderMenuViewData item it was built for and the
 * clicked view to getBarcodeAlternateText.handleClick. Each instance is tied to one item, so
 * handleClick learns which row was clicked.
 */
package o;

import android.view.View;

import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData;

public final class getBarcodeValue implements View.OnClickListener {
    private static int stateCounter = 1;
    private static int stateFlag = 0;
    public final OrderMenuViewData item;
    public final getBarcodeAlternateText owner;

    public getBarcodeValue(getBarcodeAlternateText barcodealternatetext, OrderMenuViewData orderMenuViewData) {
        this.owner = barcodealternatetext;
        this.item = orderMenuViewData;
    }

    @Override
    public final void onClick(View view) {
        boolean isEven = true;
        // stateCounter starts at 1 and nothing in this class writes it, so this is (1 + 43) % 128
        // = 44; 44 is even, isEven stays true and the try branch runs.
        stateFlag = (stateCounter + 43) % 128;
        if ((stateCounter + 43) % 128 % 2 != 0) {
            isEven = false;
        }
        if (isEven) {
            try {
                // The catch only rethrows, so any exception from handleClick reaches the caller
                // unchanged.
                getBarcodeAlternateText.handleClick(this.owner, this.item, view);
            } catch (Exception e) {
                throw e;
            }
        } else {
            getBarcodeAlternateText.handleClick(this.owner, this.item, view);
            int i = 80 / 0;
        }
    }
}
