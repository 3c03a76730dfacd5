package app

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/**
 * A helper class to allow realm queries to be constructed clause by clause.
 *
 * The clauses are joined into the filter predicate string at [query] time, and not
 * incrementally as each filter is added.
 */
public class QueryBuilder<T : TypedRealmObject>(
    private val realm: TypedRealm,
    private val type: KClass<T>
) {

    // the clauses are joined into one predicate string when the query is built
    private val clauses = mutableListOf<String>()

    // values referenced from the clauses by their $index placeholders
    private val arguments = mutableListOf<Any?>()

    /**
     * Values are numbered in the order they are bound, so the first bound value is referenced as
     * $0 and the second as $1.
     */
    private fun bind(value: Any?): String {
        arguments.add(value)
        return "\$${arguments.size - 1}"
    }

    public fun group(block: QueryBuilder<T>.() -> Unit) {
        // The parentheses are separate clauses, so the join puts spaces around them.
        clauses.add("(")
        block()
        clauses.add(")")
    }

    public fun equalTo(fieldName: String, value: Any) {
        // Only strings go through an argument; other values are written straight into the
        // predicate by their toString().
        val readableValue = when (value) {
            is String -> bind(value)
            else -> value.toString()
        }
        clauses.add("$fieldName == $readableValue")
    }

    public fun notEqualTo(fieldName: String, value: Any) {
        // Same rule as equalTo: strings are bound, other values are inlined as text.
        val readableValue = when (value) {
            is String -> bind(value)
            else -> value.toString()
        }
        clauses.add("$fieldName != $readableValue")
    }

    public fun inList(fieldName: String, values: List<Any>) {
        // an in-list is expressed as a group of equalTo clauses joined with or
        if (values.isEmpty()) return
        group {
            // do the first query without the preceding "or"
            equalTo(fieldName, values.first())
            // For values [1, 2] this yields "( a == 1 or a == 2 )".
            values.drop(1).forEach { value ->
                or()
                equalTo(fieldName, value)
            }
        }
    }

    // Note that the searched string is passed to the query as an argument, not as part of the predicate string.
    public fun contains(fieldName: String, value: String?, caseSensitive: CaseSensitivity?) {
        // a null flag adds no modifier after contains
        val caseFlag = caseSensitive?.value ?: ""
        // The argument must be bound while the clause is built so its index matches its position
        // in arguments.
        clauses.add("$fieldName contains$caseFlag ${bind(value)}")
    }

    public fun greaterThan(fieldName: String, value: Any) {
        clauses.add("$fieldName > $value")
    }

    public fun greaterThanOrEqual(fieldName: String, value: Any) {
        clauses.add("$fieldName >= $value")
    }

    public fun sort(fieldName: String, sortOrder: SortOrder) {
        clauses.add("SORT($fieldName ${sortOrder.value})")
    }

    public fun or() {
        clauses.add("or")
    }

    public fun and() {
        clauses.add("and")
    }

    public fun limit(value: Int) {
        clauses.add("LIMIT($value)")
    }

    public fun query(): RealmQuery<T> {
        // No operator is added between clauses here, so callers must add and() or or() themselves.
        val filter = joinedClauses()
        return when {
            // Without any clauses the query has no predicate and the arguments are not passed.
            filter.isBlank() -> realm.query(type)
            else -> realm.query(type, filter, *arguments.toTypedArray())
        }
    }

    private fun joinedClauses() = clauses.joinToString(" ")
}
