package o

/** The API environment the app talks to: TEST (qs) or PROD (qs_prod); EnvironmentResolver picks it. */
enum class ConfigRepository { TEST, PROD }
