package o

/**
 * The shared service handed to the name, phone number and plus code definitions.
 */
class SharedService
