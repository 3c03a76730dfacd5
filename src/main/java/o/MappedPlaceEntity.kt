package o

/** A place of PlaceLikelihoodSource, as IsOpenRequest hands it on (its callers read no member). */
class MappedPlaceEntity
