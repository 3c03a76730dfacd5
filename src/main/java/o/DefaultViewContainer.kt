/*
 * A concrete ViewContainer that adds nothing and hands the view to its superclass.
 */
package o

import android.view.View

class DefaultViewContainer(view: View) : ViewContainer(view)
