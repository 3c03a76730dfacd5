/*
 * Models an outcome as either a Success holding one flag, which is equal by that flag, or the
 * single shared Failure object.
 */
package o

sealed class ServiceResult {
    class Success(val hasSvc: Boolean): ServiceResult(){
        override fun equals(other: Any?): Boolean {
            if (this === other){
                return true
            }
            return other is Success && hasSvc == other.hasSvc
        }

        /**
         * Equal flags give equal hashes, which keeps this consistent with equals.
         */
        override fun hashCode(): Int = if (hasSvc) 1 else 0

        override fun toString(): String = "Success(hasSvc=$hasSvc)"
    }
    object Failure: ServiceResult()
}
