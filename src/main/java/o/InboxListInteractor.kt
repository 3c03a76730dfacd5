package o

/**
 * The inbox list interactor, built by RegionFactory from the stats launcher and the inbox service;
 * keeps them.
 */
class InboxListInteractor(
    val statsLauncher: StatsLauncher,
    val inboxService: InboxService,
) : InboxInteractor
