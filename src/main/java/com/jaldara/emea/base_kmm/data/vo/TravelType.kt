package com.jaldara.emea.base_kmm.data.vo

/**
 * How the travel time to a store is measured; [nameForRequest] is the mode the travel time request names.
 */
enum class TravelType(val nameForRequest: String) { DRIVE("driving"), WALK("walking") }
