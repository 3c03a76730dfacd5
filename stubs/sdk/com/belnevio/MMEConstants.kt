// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): named
// by the SDK's API only as a type.
package com.belnevio

object MMEConstants {
    enum class DISCLOSURES
}
