package o

/** The map's info-window long-click listener that [InfoWindowLongClickFactory] builds over the preference it resolves. */
class InfoWindowLongClickListener(val preference: Preference)
