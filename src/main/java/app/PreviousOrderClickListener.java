/*
 * Forwards each click to PreviousOrderHandler.handleClick with the handler and view data captured
 * at construction plus the clicked view; any exception from that call propagates unchanged.
 */
package app;

import android.view.View;

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData;

public final class PreviousOrderClickListener implements View.OnClickListener {
    private static int sCounter = 1;
    private static int sNextCounter = 0;
    public final PreviousOrderHandler handler;
    public final PreviousOrderViewData data;

    public PreviousOrderClickListener(PreviousOrderHandler handler, PreviousOrderViewData data) {
        super();
        this.handler = handler;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        try {
            // sNextCounter is never written, so sCounter becomes 51 before the call and 91 after
            // it returns, with no effect on the click handling.
            int counter = PreviousOrderClickListener.sNextCounter + 51;
            PreviousOrderClickListener.sCounter = counter % 128;

            PreviousOrderHandler.handleClick(this.handler, this.data, view);
            counter = PreviousOrderClickListener.sNextCounter + 91;
            PreviousOrderClickListener.sCounter = counter % 128;
        }
        catch(Exception e) {
            throw e;
        }
    }
}
