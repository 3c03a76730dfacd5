package o

/** The wallet service binding that WalletClientFactory resolves to build a WalletClient. */
interface WalletService
