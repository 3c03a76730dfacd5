/*
 * Keeps a PreviousOrderDetailHandler and a PreviousOrderViewData, and on each click passes both,
 * plus the clicked view, to the static PreviousOrderDetailHandler.onLabelValueRowClick.
 */
package o;

import android.view.View;

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData;

public final class LabelValueRowClickListener implements View.OnClickListener {
  // Guard counters; the throwing branches are never taken.
  private static int guardState;
  
  private static int guardCounter = 1;
  
  /**
   * Public and final, so callers can read the order data but cannot replace it after construction.
   */
  public final PreviousOrderViewData data;
  
  public final PreviousOrderDetailHandler uris;
  
  /**
   * Both references are stored unchecked, so a null handler or null data reaches
   * onLabelValueRowClick as is.
   */
  public LabelValueRowClickListener(PreviousOrderDetailHandler paramHandler, PreviousOrderViewData paramPreviousOrderViewData) {
    this.uris = paramHandler;
    this.data = paramPreviousOrderViewData;
  }
  
  @Override
  public final void onClick(View paramView) {
    int i = guardCounter + 113;
    guardState = i % 128;
    if (i % 2 != 0) {
      PreviousOrderDetailHandler.onLabelValueRowClick(this.uris, this.data, paramView);
      int j = 54 / 0;
    } else {
      PreviousOrderDetailHandler.onLabelValueRowClick(this.uris, this.data, paramView);
    } 
    int k = guardState + 115;
    guardCounter = k % 128;
    if (k % 2 == 0) {
      int m = 99 / 0;
    }
  }
}
