package o

/**
 * The inbox detail interactor, built by PairFactory from the stats launcher and the inbox service;
 * keeps them.
 */
class InboxDetailInteractor(
    val statsLauncher: StatsLauncher,
    val inboxService: InboxService,
) : InboxInteractor
