/*
 * Adapts a PendingActionListener to ActionCallbacks.Callback: when onComplete fires, the wrapped
 * listener is handed to the static PendingActions.notifyListener.
 */
package o;

public final class ListenerAdapter implements ActionCallbacks.Callback {
  // Guard counters; the throwing branches are never taken.
  private static int guardCounter = 1;
  
  private static int guardState;
  
  public final PendingActionListener listener;
  
  /**
   * The listener is stored as given and never replaced, so every completion notifies the same one.
   */
  public ListenerAdapter(PendingActionListener paramListener) {
    this.listener = paramListener;
  }
  
  @Override
  public final void onComplete() {
    int i = guardCounter + 13;
    guardState = i % 128;
    if (i % 2 == 0) {
      PendingActions.notifyListener(this.listener);
    } else {
      PendingActions.notifyListener(this.listener);
      int k = 48 / 0;
    } 
    int j = guardCounter + 99;
    guardState = j % 128;
    if (j % 2 != 0) {
      int k = 7 / 0;
    }
  }
}
