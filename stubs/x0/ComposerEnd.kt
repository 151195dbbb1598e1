// Bridge: ComposerImpl's members that the minified code reads as fields or calls by a name that is
// private in the runtime: P is compoundKeyHash, O inserting; p(isNode) is end(isNode), p(true)
// endNode() and p(false) endReplaceGroup() (both are end(isNode)).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package x0

val p_2.P: Int get() = compoundKeyHash

val p_2.O: Boolean get() = inserting

fun p_2.p(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}
