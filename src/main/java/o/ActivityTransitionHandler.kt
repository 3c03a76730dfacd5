/*
 * Adapts the preference store's boolean check into a Transformer that takes no input.
 */
package o

class ActivityTransitionHandler(private val result: AppPreferenceStore) : Transformer<Unit, Boolean> {
    override fun transform(params: Unit): Boolean = result.b00630063c0063c0063()
}
