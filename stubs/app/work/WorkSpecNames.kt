// Stub: declarations only, members of WorkManager's WorkSpec read under minified names by
// app.work.NetworkRequestConstraintController (constructed by nothing); the app never reaches them.
package app.work

import androidx.work.impl.model.WorkSpec

/** WorkSpec.j: its constraints. */
val WorkSpec.j: m8.d_2 get() = throw UnsupportedOperationException()
