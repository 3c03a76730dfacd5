package app

/**
 * When a store list was last refreshed; kept beside the list in [NearbyStores].
 */
internal class UpdateTimestamp
