package common

/** The points shown on the review order screen (ReviewOrderFragment2 shows [pointsTotal]). */
class PointsInfo(val pointsTotal: Float)
