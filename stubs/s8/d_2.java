// Stub: declarations only, for a name that only WorkManager internals copied into the project
// use (app.work); the app never reaches it.
package s8;

public interface d_2 {
    // For app.work.NetworkRequestConstraintController (constructed by nothing): track, hasConstraint,
    // isCurrentlyConstrained.
    uq.c_2<app.work.ConstraintState> a(m8.d_2 constraints);

    boolean b(androidx.work.impl.model.WorkSpec spec);

    boolean c(androidx.work.impl.model.WorkSpec spec);
}
