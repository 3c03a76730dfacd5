package o

/** Built by WalletClientFactory around the resolved WalletService; keeps it. */
class WalletClient(val service: WalletService)
