// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): named
// by the SDK only as a type.
package com.belnevio.sse.models

class AntiReplay
