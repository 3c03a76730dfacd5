/*
 * Forwards each click to the static EmailPreferencesFragment.onToggle with the held fragment and
 * the clicked view. Before and after that call it recomputes the shared static counter sequence
 * from step, which this class only reads, so sequence ends as 1 plus 59, that is 60.
 */
package o;

import android.view.View;

import com.jaldara.emea.settings.emailPreferences.EmailPreferencesFragment;

/**
 * Click listener that forwards clicks to {@link EmailPreferencesFragment}.
 */
public final class EmailPreferencesFourthClickListener implements View.OnClickListener {
  // Opaque-predicate counters.
  private static int step = 1;
  private static int sequence;
  public final EmailPreferencesFragment fragment;

  public EmailPreferencesFourthClickListener(EmailPreferencesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int b = step + 19;
    sequence = b % 128;
    b %= 2;
      try {
          EmailPreferencesFragment.onToggle(fragment, view);
      } catch (Exception e) {
          throw e;
      }
      b = step + 59;
    sequence = b % 128;
    int parity = b % 2;
  }

}
