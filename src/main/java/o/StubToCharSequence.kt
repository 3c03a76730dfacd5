/*
 * A function object that maps a PackageRecord.Stub to its package name as a CharSequence.
 */
package o

private object StubToCharSequence : (PackageRecord.Stub) -> CharSequence {
    override fun invoke(stats: PackageRecord.Stub): CharSequence =
        stats.getPackageName()
}
