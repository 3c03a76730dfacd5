/*
 * Declares FieldPlan as an interface with no members, so implementing it requires nothing.
 */
package o

interface FieldPlan
