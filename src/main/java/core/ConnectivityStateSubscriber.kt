/*
 * Re-exports o.ConnectivityStateSubscriber into the core package under the same name.
 */
package core

typealias ConnectivityStateSubscriber = o.ConnectivityStateSubscriber
