/*
 * Holds four values of possibly different types together in one immutable object.
 */
package app.library.ui

/**
 * Each type parameter is covariant, so a Quadruple of subtypes fits a Quadruple of supertypes.
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
