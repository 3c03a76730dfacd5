package common

/**
 * View-delegate contract of a [ProductScreenView].
 */
interface ViewDelegate
