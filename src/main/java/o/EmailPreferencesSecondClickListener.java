package o;

import android.view.View;

import com.jaldara.emea.settings.emailPreferences.EmailPreferencesFragment;

/**
 * Click listener that forwards clicks to {@link EmailPreferencesFragment}.
 */
public final class EmailPreferencesSecondClickListener implements View.OnClickListener {
  // Opaque-predicate counters; the branch that faults on purpose is never taken.
  private static int step = 1;
  private static int sequence;
  public final EmailPreferencesFragment fragment;

  public EmailPreferencesSecondClickListener(EmailPreferencesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int b = step + 61;
    sequence = b % 128;
    // step stays 1 here, so b is always 62; the even branch runs, and sequence is set to 62 before
    // onPreferenceClick is called on every click.
    if (b % 2 == 0) {
      EmailPreferencesFragment.onPreferenceClick(fragment, view);
    } else {
      EmailPreferencesFragment.onPreferenceClick(fragment, view);
      try {
        Object obj = null;
        obj.hashCode();
      } catch (Exception e) {
        throw e;
      }
    }
  }

}
