// Stub: declarations only, for two names MappingDispatcher calls on real classes that have no such
// member: kind 15 is kotlinx.serialization's JsonObject.toString lambda (a private member of the
// library), kind 24 the Json builder block of RemoteSourceFactory's first form, which nothing
// constructs (see gr/h_2.java).
package app.core

import com.eldetia.komxreader.data.remote.RemoteSourceFactory
import kotlinx.serialization.json.JsonObject

external fun JsonObject.Companion.b(entry: Map.Entry<Any?, Any?>): CharSequence

external fun RemoteSourceFactory.configureJson(builder: gr.h_2)
