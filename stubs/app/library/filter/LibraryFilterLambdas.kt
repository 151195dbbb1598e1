// Stub: declarations only, for names that only the merged lambdas LibraryUpdateLambda and
// ProgressLambda use (an effect of FilterOwner, the id and drag values they are handed); nothing
// in the build constructs either lambda.
package app.library.filter

class LongValue {
    var value: Long = 0L
}

class EffectScope

class MangaEventHandler(owner: FilterOwner, kind: Int)
