package app

/** One entry ScopeMerger merges. */
interface ScopeEntry
