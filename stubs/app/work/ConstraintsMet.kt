// Stub: declarations only, for a name that only WorkManager internals copied into the project use
// (app.work.SessionReadFlowCollector); the app never reaches it.
package app.work

object ConstraintsMet : ConstraintState()
