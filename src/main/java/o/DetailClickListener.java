/*
 * Captures a PreviousOrderDetailHandler and a PreviousOrderViewData at construction, then on each
 * click hands both, with the clicked view, to the static PreviousOrderDetailHandler.onDetailClick.
 */
package o;

import android.view.View;

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData;

public final class DetailClickListener implements View.OnClickListener {
  // Guard counters; the throwing branch is never taken.
  private static int guardCounter = 1;
  
  private static int guardState;
  
  public final PreviousOrderViewData data;
  
  public final PreviousOrderDetailHandler uris;
  
  /**
   * Stores both arguments as given without checking for null, and the final fields keep them fixed
   * for the listener's lifetime.
   */
  public DetailClickListener(PreviousOrderDetailHandler paramHandler, PreviousOrderViewData paramPreviousOrderViewData) {
    this.uris = paramHandler;
    this.data = paramPreviousOrderViewData;
  }
  
  @Override
  public final void onClick(View paramView) {
    int i = guardCounter + 43;
    guardState = i % 128;
    int k = i % 2;
    PreviousOrderDetailHandler.onDetailClick(this.uris, this.data, paramView);
    int j = guardCounter + 93;
    guardState = j % 128;
    if (j % 2 != 0) {
      int m = 34 / 0;
    }
  }
}
