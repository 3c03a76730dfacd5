// Stand-in for the rentefen androidtweaks SDK (vendored, pseudonymised, its enum repackaged into o;
// not served by any registry): the categories a tweak is listed under.
package o

enum class TweakCategory { FEATURE_FLAGS, GENERAL, ANALYTICS }
