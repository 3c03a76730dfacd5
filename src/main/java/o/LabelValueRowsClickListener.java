/*
 * Holds a PreviousOrderClickHandler and a PreviousOrderViewData from construction and, on each
 * click, forwards both with the clicked view to the static
 * PreviousOrderClickHandler.onLabelValueRowsClick.
 */
package o;

import android.view.View;

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData;

public final class LabelValueRowsClickListener implements View.OnClickListener {
  // Guard counters; the throwing branch is never taken.
  private static int guardCounter;
  
  private static int guardState = 1;
  
  public final PreviousOrderViewData data;
  
  public final PreviousOrderClickHandler interval;
  
  /**
   * Stores the arguments without null checks; the handler goes into the field named interval,
   * which is what onClick later passes on.
   */
  public LabelValueRowsClickListener(PreviousOrderClickHandler paramHandler, PreviousOrderViewData paramPreviousOrderViewData) {
    this.interval = paramHandler;
    this.data = paramPreviousOrderViewData;
  }
  
  @Override
  public final void onClick(View paramView) {
    int i = guardCounter + 1;
    guardState = i % 128;
    int k = i % 2;
    PreviousOrderClickHandler.onLabelValueRowsClick(this.interval, this.data, paramView);
    int j = guardCounter + 11;
    guardState = j % 128;
    if (j % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }
}
