package o

/** What o.EmailPreferencesViewModel's save ended in: saved, or left as it was. */
sealed class EmailPreferencesState {
    object Saved : EmailPreferencesState()

    object Idle : EmailPreferencesState()
}
