package o;

import android.view.View;

import com.jaldara.emea.settings.emailPreferences.EmailPreferencesFragment;

/**
 * Click listener that forwards clicks to {@link EmailPreferencesFragment}.
 */
public final class EmailPreferencesClickListener implements View.OnClickListener {
  // Opaque-predicate counters; the branch that faults on purpose is never taken.
  private static int step = 1;
  private static int sequence;
  public final EmailPreferencesFragment fragment;

  public EmailPreferencesClickListener(EmailPreferencesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int b = step + 9;
    sequence = b % 128;
    // step is never written in this class, so b is always 1 + 9 = 10 and the else branch is the
    // one that calls onAcceptOptionalClick.
    if (b % 2 != 0) {
      EmailPreferencesFragment.onAcceptOptionalClick(this.fragment, view);
      int length = ((Object[]) null).length;
    } else {
      EmailPreferencesFragment.onAcceptOptionalClick(this.fragment, view);
    }
  }

}
