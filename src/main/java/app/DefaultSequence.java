/*
 * Builds a sequential transition set that fades views out, then animates bounds changes, then
 * fades views in. Both constructors call init, so instances inflated from XML and instances
 * created in code match.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public class DefaultSequence extends TransitionSet {
  public DefaultSequence() {
    init();
  }

  public DefaultSequence(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setOrdering(1);
    addTransition(new Fade(2))
      .addTransition(new ChangeBounds())
      .addTransition(new Fade(1));
  }
}
