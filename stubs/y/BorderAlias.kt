// Stub: y.m_2 is foundation's BorderStroke, the border app.reader.ui.ReaderSlotLambda (constructed by
// nothing) hands to material3's Surface (t0.j7_2.a).
package y

typealias m_2 = androidx.compose.foundation.BorderStroke
