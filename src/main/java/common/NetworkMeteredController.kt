package common

class NetworkMeteredController(ignore: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(ignore) {

    /**
     * Applies only to work whose requirements ask for NetworkType.METERED.
     */
    override fun hasConstraint(listener: ConstrainedWork) =
        listener.requirements.networkType() == NetworkType.METERED

    override fun matchesConstraint(states: NetworkState) =
        !states.hasConnection() || !states.isMetered

    companion object {
        /**
         * Shadows the package-level TAG inside this class.
         */
        private val TAG: String = LogTags.forComponent("NetworkMeteredCtrlr")
    }

}
