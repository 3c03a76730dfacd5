package common

/** How the host's toolbar looks above a screen. */
enum class ToolbarStyle { Default }
