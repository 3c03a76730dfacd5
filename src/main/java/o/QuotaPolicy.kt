/*
 * An enum of two named constants that carries no data or behavior.
 */
package o

enum class QuotaPolicy { RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST }
