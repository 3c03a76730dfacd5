/*
 * Lets this package name model.MenuType by its simple name.
 */
package common

typealias MenuType = model.MenuType
