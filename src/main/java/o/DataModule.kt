/*
 * Exposes the data module as a registry whose declarations come from VitalsProbeRegistrar.
 */
package o

val dataModule: ringWrite = createRegistry(declaration = VitalsProbeRegistrar)
