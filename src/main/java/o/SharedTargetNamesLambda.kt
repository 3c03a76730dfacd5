/*
 * Builds an AccountTargetNames from just AccountInfo and TargetSettings, the smaller counterpart
 * of the nine-dependency PaymentTargetNames factory. invoke delegates to create, which resolves
 * both dependencies on every call and returns a new object.
 */
package o

class SharedTargetNamesLambda : Function2<Scope, Params, SharedTargetNames> {
    override fun invoke(scope: Scope, params: Params): SharedTargetNames {
        val i = flowCounter + 101
        flowState = i % 128
        val i1 = if (i % 2 == 0) 88 else 6
        val names = create(scope, params)
        if (i1 != 6) {
            val trap = 94 / 0
        }
        val i2 = flowState + 119
        flowCounter = i2 % 128
        val i3 = i2 % 2
        return names
    }

    fun create(stream: Scope, element: Params): SharedTargetNames {
        val resolvedAccount: Any? = stream.resolve(AccountInfo::class, null, null)
        val transition = stream.resolve(TargetSettings::class, null, null) as TargetSettings
        val accountInfo = resolvedAccount as AccountInfo
        // The value is typed as SharedTargetNames, but the entry is registered under the
        // AccountTargetNames class.
        val names: SharedTargetNames = AccountTargetNames(accountInfo, transition)
        val i = flowState + 19
        flowCounter = i % 128
        val i1 = i % 2
        return names
    }

    companion object {
        private var flowState = 1
        private var flowCounter = 0
    }
}
