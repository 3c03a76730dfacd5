package app

/**
 * A screen whose items can be selected; [InboxView] is one.
 */
interface ProductSelectionView
