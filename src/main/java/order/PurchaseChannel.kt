/*
 * Lets order code name model.PurchaseChannel without importing the model package.
 */
package order

typealias PurchaseChannel = model.PurchaseChannel
