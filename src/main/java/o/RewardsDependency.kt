package o

/**
 * The rewards screen dependency; PhotoMetadataLookup supplies it from the Function0 registered under
 * the rewards-dependency qualifier.
 */
interface RewardsDependency
