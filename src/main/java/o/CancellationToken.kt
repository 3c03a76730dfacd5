/*
 * Saves the latest activities and returns how far their point total is from the next multiple of
 * the point spacing.
 */
package o

class CancellationToken(private val activityStore: ActivityStore,
                        private val positionHolder: CameraPositionHolder
) : ProgressCallback {

    /**
     * When latest() gives null, nothing is saved and fetch returns null.
     */
    override suspend fun fetch(value: Unit) = activityStore.latest()
        ?.also { activities ->
            activityStore.saveActivity(activities)
        }?.pointsRemainder()

    private fun ProbableActivities.pointsRemainder(): Float {
        val pointsTotal = pointsTotal
        val distanceBetweenPoints = positionHolder.distanceBetweenPoints()
        val pointsRemainder = pointsTotal % distanceBetweenPoints
        // Total 25 with spacing 10 gives 5; total 30 gives 10, not 0.
        return positionHolder.distanceBetweenPoints() - pointsRemainder
    }

}
