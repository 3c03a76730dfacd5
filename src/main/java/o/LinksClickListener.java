/*
 * Forwards each click to the static PreviousOrderClickHandler.onLinksClick, together with the
 * handler and order data captured at construction, passing the clicked view as the third argument.
 */
package o;

import android.view.View;

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData;

public final class LinksClickListener implements View.OnClickListener {
  // Guard counters; the throwing branch is never taken.
  private static int guardState = 1;
  
  private static int guardCounter;
  
  public final PreviousOrderViewData data;
  
  public final PreviousOrderClickHandler interval;
  
  /**
   * Keeps the handler in interval and the data in data, as given and unchecked, for use on every
   * later click.
   */
  public LinksClickListener(PreviousOrderClickHandler paramHandler, PreviousOrderViewData paramPreviousOrderViewData) {
    this.interval = paramHandler;
    this.data = paramPreviousOrderViewData;
  }
  
  @Override
  public final void onClick(View paramView) {
    int j = guardCounter + 125;
    guardState = j % 128;
    if (j % 2 != 0) {
      PreviousOrderClickHandler.onLinksClick(this.interval, this.data, paramView);
    } else {
      PreviousOrderClickHandler.onLinksClick(this.interval, this.data, paramView);
      int i = 60 / 0;
    } 
  }
}
