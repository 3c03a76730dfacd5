package com.jaldara.emea.base_kmm.data.vo

/**
 * How the travel time to a store is measured.
 */
enum class TravelType { DRIVE, WALK }
