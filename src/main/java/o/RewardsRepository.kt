package o

/**
 * The rewards repository the rewards module binds (TypeFilter) and its factories resolve by type;
 * o/PhotoResponseProvider.kt counts the member's rewards from its activity (ActivityCounter).
 */
interface RewardsRepository : ActivitySource
