// Stand-in for the Lokalise SDK (obfuscated inside the app as o.zzjf; not served by any registry):
// why a translation update failed.
package o

class zzjf(val reason: String)
