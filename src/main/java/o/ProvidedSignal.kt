package o

/** The signal SignalProvider.provide() returns. */
interface ProvidedSignal
