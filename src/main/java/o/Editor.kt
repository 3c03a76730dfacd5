package o

/** What [KeyValueConfigStore.edit] hands out; its callers use no member of it. */
interface Editor
