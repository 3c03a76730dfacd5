package o

/** The toolbar's navigation icon: none, back arrow or close cross. */
enum class NavigationType { NONE, BACK, CLOSE }
