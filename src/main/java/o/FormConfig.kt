/*
 * Declares FormConfig, a memberless interface; implementers need not provide any method or
 * property.
 */
package o

interface FormConfig
