/*
 * Lets domain code refer to model.PurchaseChannel as domain.PurchaseChannel.
 */
package domain

typealias PurchaseChannel = model.PurchaseChannel
