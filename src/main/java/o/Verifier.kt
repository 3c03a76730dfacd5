package o

/** Contract that UidVerifier marks; it declares no members. */
interface Verifier
