/*
 * Gives o.Granularity the name Granularity within this package.
 */
package app

typealias Granularity = o.Granularity
