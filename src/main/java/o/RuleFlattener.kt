package o

import java.util.LinkedList
import java.util.Stack

/**
 * Walks a tree of [RuleNode]s depth-first in pre-order and collects each node's rules,
 * resolved against that node's context.
 *
 * The collected list is then filtered. A rule is kept only if it is applicable and is not
 * superseded by any rule that comes after it in the list.
 */
internal class RuleFlattener
    @JvmOverloads
    constructor(private val rules: RuleResolver = RuleResolver()) {
        fun flatten(root: RuleNode): List<RuleSet.Rule> {
            // An explicit stack keeps deep trees from exhausting the call stack, while visiting
            // nodes in the same order as recursive pre-order.
            val stack = Stack<RuleNode>()
            val out = LinkedList<RuleSet.Rule>()
            stack.push(root)
            while (stack.isNotEmpty()) {
                val current = stack.pop()
                current.rules()
                    .map { rule -> rule.withResolved(
                        rules.resolve(rule, current.context())
                    )}
                    .forEach { out.add(it) }
                // Push children in reverse so the leftmost child is processed first.
                for (i in current.children().indices.reversed()){
                    stack.push(current.children()[i])
                }
            }
            return filterValid(out)
        }

        private fun filterValid(input: List<RuleSet.Rule>): List<RuleSet.Rule> =
            buildList {
                // Each rule is checked only against the rules after it. With rules A then B, B may
                // drop A, but A never drops B. Copying the tail for every rule makes this
                // quadratic.
                input.forEachIndexed { i, current ->
                    if (rules.isApplicable(current) &&
                       !rules.isSupersededBy(current, input.drop(i + 1))) {
                           add(current)
                       }
                }
            }

}
