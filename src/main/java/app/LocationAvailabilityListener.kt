package app

/**
 * Listener a screen hands to [InboxView.setLocationListener].
 */
interface LocationAvailabilityListener
