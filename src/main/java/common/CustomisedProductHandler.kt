package common

/**
 * Customised-product contract of a [ProductScreenView].
 */
interface CustomisedProductHandler
