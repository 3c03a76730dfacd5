package o

// The payment methods flow's result contract (the "paymentMethods" entry) under the names ContractLambda uses.
typealias ContractInput = common.PaymentMethodsScreen
typealias ContractImpl = PaymentMethodsContract
