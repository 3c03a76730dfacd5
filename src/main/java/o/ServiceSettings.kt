package o

/** The settings a [ServiceController] and the aggregate service resolve from the scope. */
interface ServiceSettings
