/*
 * Bundles a session id and a controller into a serializable value that only the nested builder can
 * construct; the builder gathers both, and build throws NullPointerException if either is still
 * null.
 */
package o

import java.io.Serializable

internal class NativeSessionFiles private constructor(
    val sessionId: SessionId,
    val controller: Controller
) : Serializable {

    internal data class Builder(
        private var sessionId: SessionId? = null,
        private var controller: Controller? = null
    ) {

        /**
         * Accepts null, which clears an id set earlier so that a later build fails.
         */
        fun setSessionId(sessionId: SessionId?): Builder = apply { this.sessionId = sessionId }

        fun setController(controller: Controller): Builder = apply { this.controller = controller }

        // Both values must have been set before building.
        fun build(): NativeSessionFiles = NativeSessionFiles(sessionId!!, controller!!)
    }
}
