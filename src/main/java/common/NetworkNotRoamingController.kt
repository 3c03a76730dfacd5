package common

class NetworkNotRoamingController(ignore: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(ignore) {

    /**
     * Applies only to work whose requirements ask for NetworkType.NOT_ROAMING.
     */
    override fun hasConstraint(listener: ConstrainedWork) =
        listener.requirements.networkType() == NetworkType.NOT_ROAMING

    override fun matchesConstraint(states: NetworkState) =
        !states.hasConnection() || !states.isCharging

    companion object {
        /**
         * Shadows the package-level TAG inside this class.
         */
        private val TAG: String = LogTags.forComponent("NetworkNotRoamingCtrlr")
    }
}
