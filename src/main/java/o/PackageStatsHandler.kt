/*
 * Action that needs no input (Unit) and produces an ActivityResult.
 */
package o

interface PackageStatsHandler : AsyncAction<Unit, ActivityResult>
