package app

/**
 * Extra data an [Entry] may carry.
 */
class Payload
