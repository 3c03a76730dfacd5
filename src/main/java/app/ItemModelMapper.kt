/*
 * Builds an ItemModel from an entity's primary and secondary values, in that order.
 */
package app

fun toItemModel(
  source: ItemEntity
): ItemModel {
  return ItemModel(
    source.primaryValue,
    source.secondaryValue
  )
}
