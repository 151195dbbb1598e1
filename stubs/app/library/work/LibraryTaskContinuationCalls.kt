// Stub: declarations only, for library members that only app.library.work.LibraryTaskContinuation
// (an R8-merged suspend lambda of app and library bodies, constructed by nothing in the app) reads
// under their minified names: Room's raw connection accessor and Coil's decoder; the app never
// reaches them. Both receivers are internal to their libraries.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.library.work

import androidx.room.coroutines.RawConnectionAccessor
import coil.decode.BitmapFactoryDecoder

fun RawConnectionAccessor.b(): Any? = throw UnsupportedOperationException("not in the build")

fun BitmapFactoryDecoder.Companion.a(decoder: BitmapFactoryDecoder): Any? = throw UnsupportedOperationException("not in the build")
