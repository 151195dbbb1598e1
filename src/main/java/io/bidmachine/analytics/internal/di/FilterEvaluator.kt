/*
 * Decides whether a nested map of event data satisfies a filter expression tree, and separately
 * checks whether such a tree is well-formed. matches recurses through AllOf and AnyOf nodes down
 * to rules; each rule resolves the parent map of its path, reads the last key, converts the found
 * value to a typed filter value and compares it with the rule's values. An absent, unsupported or
 * mistyped value makes the rule return its missingBehavior result.
 */
package io.bidmachine.analytics.internal.di

import io.bidmachine.analytics.Filter
import io.bidmachine.analytics.internal.core.normalizeKey
import io.bidmachine.analytics.internal.core.normalizeValue

/**
 * Evaluator for filter expressions.
 * Evaluates filters against a tree structure of maps.
 */
internal class FilterEvaluator {

    fun matches(filter: Filter, tree: Map<String, Any>?): Boolean {
        return matchesExpression(filter.expression, tree)
    }

    private fun matchesExpression(expression: Filter.Expression, tree: Map<String, Any>?): Boolean {
        return when (expression) {
            is Filter.Expression.AllOf -> expression.expressions.all { matchesExpression(it, tree) }
            is Filter.Expression.AnyOf -> expression.expressions.any { matchesExpression(it, tree) }
            is Filter.Expression.Rule -> matchesRule(expression, tree)
        }
    }

    fun isAlwaysTrue(filter: Filter): Boolean {
        return isExpressionAlwaysTrue(filter.expression)
    }

    /**
     * The result only reports whether every rule in the tree is well-formed; AnyOf also requires
     * all children, and no data is consulted.
     */
    private fun isExpressionAlwaysTrue(expression: Filter.Expression): Boolean {
        return when (expression) {
            is Filter.Expression.AllOf -> expression.expressions.all { isExpressionAlwaysTrue(it) }
            is Filter.Expression.AnyOf -> expression.expressions.all { isExpressionAlwaysTrue(it) }
            is Filter.Expression.Rule -> isRuleWellFormed(expression)
        }
    }

    private fun matchesRule(rule: Filter.Expression.Rule, tree: Map<String, Any>?): Boolean {
        val pathResult = resolvePath(rule.path, tree)
        // A rule with an empty path has no key and never matches; intermediate segments are
        // normalized in resolvePath, the final key here.
        val key = rule.path.lastOrNull()?.let { normalizeKey(it) } ?: return false

        return when (rule.op) {
            // EXISTS tests only key presence, while NOT_EXISTS is also true when the parent map
            // cannot be reached.
            Filter.Operator.EXISTS -> pathResult != null && pathResult.containsKey(key)
            Filter.Operator.NOT_EXISTS -> !(pathResult != null && pathResult.containsKey(key))

            else -> {
                // A missing key, or a value of a type toFilterValue does not handle, yields
                // missingBehavior.value rather than plain false.
                val typedValue = toFilterValue(pathResult?.get(key)) ?: return rule.missingBehavior.value
                if (!valuesMatchTypes(typedValue, rule.values)) {
                    return rule.missingBehavior.value
                }

                when (rule.op) {
                    Filter.Operator.EQ -> valuesEqual(typedValue, rule.values.first())
                    Filter.Operator.NEQ -> !valuesEqual(typedValue, rule.values.first())
                    // Ordering operators compare only numbers; string or boolean operands give
                    // false.
                    Filter.Operator.GT -> typedValue is Filter.Value.NumberValue && rule.values.first() is Filter.Value.NumberValue && typedValue > (rule.values.first() as Filter.Value.NumberValue)
                    Filter.Operator.GTE -> typedValue is Filter.Value.NumberValue && rule.values.first() is Filter.Value.NumberValue && typedValue >= (rule.values.first() as Filter.Value.NumberValue)
                    Filter.Operator.LT -> typedValue is Filter.Value.NumberValue && rule.values.first() is Filter.Value.NumberValue && typedValue < (rule.values.first() as Filter.Value.NumberValue)
                    Filter.Operator.LTE -> typedValue is Filter.Value.NumberValue && rule.values.first() is Filter.Value.NumberValue && typedValue <= (rule.values.first() as Filter.Value.NumberValue)
                    // IN and NOT_IN go through valuesEqual, so numbers of different kinds compare
                    // via compareTo.
                    Filter.Operator.IN -> rule.values.any { valuesEqual(it, typedValue) }
                    Filter.Operator.NOT_IN -> rule.values.none { valuesEqual(it, typedValue) }
                    else -> rule.missingBehavior.value
                }
            }
        }
    }

    /**
     * Walks every segment but the last, returning the map that should hold the final key: path
     * ["a","b","c"] returns tree[a][b], and a one-segment path returns the tree itself; a missing
     * or non-map step gives null.
     */
    private fun resolvePath(path: List<String>, tree: Map<String, Any>?): Map<String, Any>? {
        if (path.isEmpty()) return null
        var current: Any? = tree
        for (i in 0 until path.lastIndex) {
            current = (current as? Map<*, *>)?.let { it[normalizeKey(path[i])] }
            if (current !is Map<*, *>) return null
        }
        return current as? Map<String, Any>
    }

    /**
     * Ints widen to LongValue and Floats to DoubleValue, strings pass through normalizeValue, and
     * anything else, including null, gives null.
     */
    private fun toFilterValue(value: Any?): Filter.Value? {
        return when (value) {
            is String -> Filter.Value.StringValue(normalizeValue(value))
            is Boolean -> Filter.Value.BoolValue(value)
            is Int -> Filter.Value.LongValue(value.toLong())
            is Long -> Filter.Value.LongValue(value)
            is Float -> Filter.Value.DoubleValue(value.toDouble())
            is Double -> Filter.Value.DoubleValue(value)
            else -> null
        }
    }

    /**
     * An empty list passes; otherwise all rule values must share the found value's class, except
     * that mixed number kinds are allowed, so a stored Int 7 (LongValue) against DoubleValue 7.0
     * passes but a StringValue against LongValue does not.
     */
    private fun valuesMatchTypes(value: Filter.Value, values: List<Filter.Value>): Boolean {
        if (values.isEmpty()) return true
        val first = value::class
        if (values.all { it::class == first }) return true
        if (value is Filter.Value.NumberValue) {
            return values.all { it is Filter.Value.NumberValue }
        }
        return false
    }

    /**
     * EXISTS and NOT_EXISTS must carry no values; other operators need values of one class,
     * exactly one for EQ, NEQ and the comparisons, where that one must be a number.
     */
    private fun isRuleWellFormed(rule: Filter.Expression.Rule): Boolean {
        if (rule.path.isEmpty()) return false

        return when (rule.op) {
            Filter.Operator.EXISTS, Filter.Operator.NOT_EXISTS -> {
                rule.values.isEmpty()
            }
            else -> {
                if (rule.values.isEmpty()) return false
                val firstType = rule.values.first()::class
                if (!rule.values.all { it::class == firstType }) return false

                when (rule.op) {
                    Filter.Operator.EQ, Filter.Operator.NEQ -> rule.values.size == 1
                    Filter.Operator.GT, Filter.Operator.GTE, Filter.Operator.LT, Filter.Operator.LTE -> rule.values.size == 1 && rule.values.first() is Filter.Value.NumberValue
                    Filter.Operator.IN, Filter.Operator.NOT_IN -> rule.values.isNotEmpty()
                    else -> false
                }
            }
        }
    }

    /**
     * Numbers compare through compareTo so different number kinds can be equal; other values use
     * ==.
     */
    private fun valuesEqual(a: Filter.Value, b: Filter.Value): Boolean {
        return when {
            a is Filter.Value.NumberValue && b is Filter.Value.NumberValue -> a.compareTo(b) == 0
            else -> a == b
        }
    }
}
