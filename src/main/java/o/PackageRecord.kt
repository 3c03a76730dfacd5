package o

/** A package record; its [Stub] names the package (StubToCharSequence maps a stub to that name). */
interface PackageRecord {
    interface Stub {
        fun getPackageName(): CharSequence
    }
}
