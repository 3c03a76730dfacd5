/*
 * Passes every click on the view it is attached to straight to the static
 * PreviousOrderClickHandler.onViewClick, along with the clicked view; instances carry no state of
 * their own.
 */
package o;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
  // Guard counters; the throwing branch is never taken.
  private static int guardState;
  
  private static int guardCounter = 1;
  
  @Override
  public final void onClick(View paramView) {
    int i = guardCounter + 117;
    guardState = i % 128;
    if (i % 2 != 0) {
      PreviousOrderClickHandler.onViewClick(paramView);
      Object object = null;
      int k = object.hashCode();
    } else {
      PreviousOrderClickHandler.onViewClick(paramView);
    } 
  }
}
