// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): marks
// a field whose null value is still written out.
package com.belnevio.sse.serialization.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class SerializeNull
