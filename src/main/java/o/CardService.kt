package o

// The user's cards and balances as the fetchers read them.
typealias CardService = cards.CardStore
