package com.jaldara.emea.profile_kmm.data.local

/**
 * The age range a user picked; only its name is stored (RegionalUserEntity.ageRangesName).
 */
class AgeRange
