/*
 * Forwards each click to the static EmailPreferencesFragment.onSecondaryClick with the held
 * fragment and view. The two static counters feed each other around that call: from sequence 0,
 * the first click sets step to 69 and sequence to 120.
 */
package o;

import android.view.View;

import com.jaldara.emea.settings.emailPreferences.EmailPreferencesFragment;

/**
 * Click listener that forwards clicks to {@link EmailPreferencesFragment}.
 */
public final class EmailPreferencesThirdClickListener implements View.OnClickListener {
  // Opaque-predicate counters.
  private static int step = 1;
  private static int sequence;
  public final EmailPreferencesFragment fragment;

  public EmailPreferencesThirdClickListener(EmailPreferencesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int b = sequence + 69;
    step = b % 128;
    int i = b % 2;
    EmailPreferencesFragment.onSecondaryClick(fragment, view);
    b = step + 51;
    sequence = b % 128;
    int parity = b % 2;
  }

}
