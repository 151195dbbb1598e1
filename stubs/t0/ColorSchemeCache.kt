// Stub: declarations only: ColorScheme's cached default button colours, read and written as Q by
// app.reader.ui.ReaderSlotLambda (constructed by nothing; its internal field cannot be named).
package t0

var g1_2.Q: n0_2?
    get() = throw UnsupportedOperationException("declared only")
    set(value) = throw UnsupportedOperationException("declared only")
