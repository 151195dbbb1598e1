package app.work;

import androidx.work.impl.model.WorkSpec;

/**
 * Receives a [ConstraintState] for a [WorkSpec].
 */
public interface ConstraintListener {
    /**
     * Each call delivers one spec together with its current constraint state.
     */
    void onConstraintChanged(WorkSpec workSpec, ConstraintState constraintState);
}
