package o

/** The rewards repository the rewards module binds (TypeFilter) and its factories resolve by type. */
interface RewardsRepository
