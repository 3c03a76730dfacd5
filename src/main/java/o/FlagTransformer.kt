/*
 * Passes each boolean it receives straight to restoreLateFlag.
 */
package o

class FlagTransformer(private val result: FlagRestorer) : Transformer<Boolean, Unit> {
    override fun apply(o: Boolean) {
        result.restoreLateFlag(o)
    }
}
