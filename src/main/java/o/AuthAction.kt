package o

// The account activity's start screen under the name the welcome screen launches it with.
typealias AuthAction = com.jaldara.emea.account.AccountScreen
