package o

/** An update [ConfigService.update] applies to the values kept under a key. */
interface ConfigUpdate
