package o

/** An animation listener as ListenerRegistry registers it in bulk. */
interface AnimationListener
