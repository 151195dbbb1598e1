// Stub: declarations only, for a name that only app.library.ui.ButtonContent uses (the minified
// form of the buttons' labels, which nothing in the build constructs; ReaderButtonContent draws them).
package fq

interface Function3<in P1, in P2, in P3, out R> {
    fun invoke(p1: P1, p2: P2, p3: P3): R
}
