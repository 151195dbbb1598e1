// Stub: declarations only, for names that only BidMachine analytics internals copied into the project
// use (io.bidmachine.analytics.internal.di.FilterEvaluator); the app never reaches them.
package io.bidmachine.analytics.internal.core

external fun normalizeKey(key: String): String

external fun normalizeValue(value: String): String
