/*
 * A Menu subtype that declares no members of its own.
 */
package o;

import android.view.Menu;

public interface setCardBackgroundColor extends Menu {
}
