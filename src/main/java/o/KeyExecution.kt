/*
 * Accepts only non-empty strings as keys and builds a Ram.Transact from the binder's token plus an
 * optional index.
 */
package o

class KeyExecution(binder: KeyModel.Binder) : InternalKeys<String>(binder) {
    override fun findRam(index: Int?): Ram.Transact {
        return Ram.Transact(model<KeyModel.Binder>().getToken(), index)
    }

    override fun isValid(value: String): Boolean {
        return 0 < value.length
    }
}
