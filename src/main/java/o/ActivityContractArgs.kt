package o

// The inputs and results of the activity contracts, under the names InboxSelectionContract uses.
typealias PasscodeActivityArgs = PasscodeAction
typealias AccountActivityArgs = AuthAction
typealias PaymentMethodsArgs = common.PaymentMethodsScreen
typealias WebViewActivityResult = WebViewResult
