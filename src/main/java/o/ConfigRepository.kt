package o

/** The API environment the app talks to: TEST (qs) or PROD (qs_prod); EnvironmentResolver picks it. */
enum class ConfigRepository(val alias: String) { TEST("qs"), PROD("qs_prod") }
