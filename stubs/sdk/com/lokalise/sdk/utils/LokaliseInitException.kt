// Stand-in for the Lokalise SDK (not served by any registry).
package com.lokalise.sdk.utils

class LokaliseInitException(message: String) : RuntimeException(message)
