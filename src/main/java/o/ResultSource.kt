package o

/** Where a [JsonValue] result comes from. */
interface ResultSource
