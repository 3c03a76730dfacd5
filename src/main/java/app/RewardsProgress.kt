package app

/** How far the member has come: the points collected and the level they are on. */
data class RewardsProgress(val pointsTotal: Float, val currentLevel: String?)

/** What the rewards progress view shows: the points collected and the level they count towards. */
data class ProgressViewData(val points: Float, val level: String?)
