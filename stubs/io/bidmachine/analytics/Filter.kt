// Stub: declarations only, for names that only BidMachine analytics internals copied into the project
// use (io.bidmachine.analytics.internal.di.FilterEvaluator); the app never reaches them.
package io.bidmachine.analytics

class Filter(val expression: Expression) {
    sealed class Expression {
        class AllOf(val expressions: List<Expression>) : Expression()

        class AnyOf(val expressions: List<Expression>) : Expression()

        class Rule(
            val path: List<String>,
            val op: Operator,
            val values: List<Value>,
            val missingBehavior: MissingBehavior,
        ) : Expression()
    }

    enum class Operator { EXISTS, NOT_EXISTS, EQ, NEQ, GT, GTE, LT, LTE, IN, NOT_IN }

    abstract class MissingBehavior {
        abstract val value: Boolean
    }

    sealed class Value {
        class StringValue(val value: String) : Value()

        class BoolValue(val value: Boolean) : Value()

        sealed class NumberValue : Value(), Comparable<NumberValue>

        class LongValue(val value: Long) : NumberValue() {
            external override fun compareTo(other: NumberValue): Int
        }

        class DoubleValue(val value: Double) : NumberValue() {
            external override fun compareTo(other: NumberValue): Int
        }
    }
}
