package o

/** What a [Check] is made for; its callers use no member of it. */
interface Source
