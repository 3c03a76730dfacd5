package common

class NetworkConnectedController(ignore: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(ignore) {

    /**
     * Applies only to work whose requirements ask for NetworkType.CONNECTED.
     */
    override fun hasConstraint(listener: ConstrainedWork) =
        listener.requirements.networkType() == NetworkType.CONNECTED

    override fun matchesConstraint(states: NetworkState) =
        !states.hasConnection() || !states.isRoaming
}
