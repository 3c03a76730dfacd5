package o

/** The SharedTargetNames built by SharedTargetNamesLambda from the account info and target settings; keeps them. */
class AccountTargetNames(
    val accountInfo: AccountInfo,
    val settings: TargetSettings,
) : SharedTargetNames
