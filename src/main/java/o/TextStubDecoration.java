/*
 * An accessibility delegate that adds one extra action, labelled with the given string resource,
 * each time the attached view's node info is built. The same action object is reused for every
 * call.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

class TextStubDecoration extends AccessibilityDelegateCompat {
  private final AccessibilityNodeInfoCompat.AccessibilityActionCompat stub;

  public TextStubDecoration(Context context, int id) {
    stub = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16,
        context.getString(id));
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(view, info);
    info.addAction(stub);
  }
}
