// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): the
// kinds of data snapshot.
package com.belnevio.sse.datacollection.snapshots

enum class Snapshots { WHITEBOX_POLICY }
