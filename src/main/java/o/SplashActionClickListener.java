/*
 * Wraps a Kotlin Function0 so it can serve as a View click listener: each click hands the stored
 * function and the clicked view to the static SplashActivity.onClickInvoke. The static counters
 * chain around that call; from cursor 0, one click leaves step at 7 and cursor at 114.
 */
package o;

import android.view.View;

import com.jaldara.emea.splash.SplashActivity;

import kotlin.jvm.functions.Function0;

public final class SplashActionClickListener implements View.OnClickListener {
  // Opaque-predicate counters; the branches that fault on purpose are never taken.
  private static int cursor;
  private static int step = 1;
  public final Function0 action;

  public SplashActionClickListener(Function0 action) {
    try {
      this.action = action;
    } catch (Exception e) {
      throw e;
    }
  }

  @Override
  public final void onClick(View view) {
    int b = cursor + 7;
    step = b % 128;
    int i = b % 2 == 0 ? 86 : 99;
    Object[] obj = null;
    if (i != 99) {
      SplashActivity.onClickInvoke(this.action, view);
      int length = obj.length;
    } else {
      SplashActivity.onClickInvoke(this.action, view);
    }
    b = step + 107;
    cursor = b % 128;
    i = b % 2 != 0 ? 1 : 0;
    if (i != 0) {
      int length = obj.length;
    }
  }

}
