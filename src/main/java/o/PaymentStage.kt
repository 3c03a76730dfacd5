package o

/** The payment step that PaymentStageLauncher / PaymentContractFactory launch. */
interface PaymentStage
