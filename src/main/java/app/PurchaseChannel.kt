/*
 * Lets code in package app refer to model.PurchaseChannel by this short name.
 */
package app

typealias PurchaseChannel = model.PurchaseChannel
