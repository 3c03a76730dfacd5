package o

/** The payment system PaymentsGateway builds requests and handles payment data for. */
interface PaymentSystem
