package app

/** One page of a NavigationState. */
interface Page
