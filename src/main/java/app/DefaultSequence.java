package app;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shared by both constructors so every instance starts with the same steps.
 */
public class DefaultSequence extends SequenceSet {
  public DefaultSequence() {
    init();
  }

  public DefaultSequence(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setMode(1);
    add(new ModeStep(2))
      .add(new BasicStep())
      .add(new ModeStep(1));
  }
}
