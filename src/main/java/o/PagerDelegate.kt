/*
 * Declares PagerDelegate, a marker interface that layout models take as an optional value.
 */
package o

interface PagerDelegate
