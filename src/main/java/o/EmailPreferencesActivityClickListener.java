/*
 * Turns a View click into a call on EmailPreferencesActivity: onClick passes the activity held
 * since construction and the clicked view to the static onNavigationClick. The static counters
 * sequence and step are shared by all instances and chain into each other; starting from sequence
 * 0, one click sets step to 107 and then sequence to 30.
 */
package o;

import android.view.View;

import com.jaldara.emea.settings.emailPreferences.EmailPreferencesActivity;

/**
 * Click listener that forwards clicks to {@link EmailPreferencesActivity}.
 */
public final class EmailPreferencesActivityClickListener implements View.OnClickListener {
  // Opaque-predicate counters; the branch that faults on purpose is never taken.
  private static int step = 1;
  private static int sequence;
  public final EmailPreferencesActivity activity;

  public EmailPreferencesActivityClickListener(EmailPreferencesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    try {
      int b = sequence + 107;
      step = b % 128;
      if (b % 2 == 0) {
        EmailPreferencesActivity.onNavigationClick(activity, view);
        try {
          int length = ((Object[]) null).length;
        } catch (Exception mainException) {
          throw mainException;
        }
      } else {
        EmailPreferencesActivity.onNavigationClick(activity, view);
      }
      b = step + 51;
      sequence = b % 128;
      int parity = b % 2;
    } catch (Exception mainException) {
      throw mainException;
    }
  }

}
