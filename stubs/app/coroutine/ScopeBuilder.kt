// Stub: declarations only, for the pointer-change names that only app.library.filter.ProgressLambda
// uses (its drag case); nothing in the build constructs that lambda.
package app.coroutine

class ScopeBuilder {
    external fun markHandled()
}

external fun ScopeBuilder.delta(pass: Boolean): Long
