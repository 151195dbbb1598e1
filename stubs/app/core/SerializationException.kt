// Stub: kotlinx.serialization's SerializationException under the name its copied internals
// (app.core) use.
package app.core

typealias SerializationException = kotlinx.serialization.SerializationException
