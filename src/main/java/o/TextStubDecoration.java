package o;

import android.content.Context;
import android.view.View;

class TextStubDecoration extends ViewDecoration {
  private final AccessibilityInfo.Stub stub;

  /**
   * Text resolved once here, so later locale changes don't update it.
   */
  public TextStubDecoration(Context context, int id) {
    stub = new AccessibilityInfo.Stub(16,
        context.getString(id));
  }

  @Override
  public void decorate(View view, AccessibilityInfo info) {
    // Base decoration runs before the stub is added.
    super.decorate(view, info);
    info.addStub(stub);
  }
}
