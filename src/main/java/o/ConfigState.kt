package o

/** What [ConfigService.snapshot] answers for a key. */
interface ConfigState
