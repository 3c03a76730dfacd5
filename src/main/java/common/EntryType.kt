package common

/**
 * Kind of a [TranslationEntry].
 */
interface EntryType
