/*
 * Gives the deep link destination type the shorter name DeepLink.
 */
package common

typealias DeepLink = o.DeepLinkDestination
