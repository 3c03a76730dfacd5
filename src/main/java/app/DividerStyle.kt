package app

/** The divider a DividerItem draws. */
interface DividerStyle
