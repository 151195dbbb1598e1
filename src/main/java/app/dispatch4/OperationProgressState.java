package app.dispatch4;

import hq.a_2;

/**
 * Marks an operation as in progress or succeeded by an integer code.
 */
public final class OperationProgressState extends a_2 {
    public final int name;

    public OperationProgressState(int i2) {
        this.name = i2;
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.name) {
            case 0:
                return "IN_PROGRESS";
            // Any code other than 0 prints SUCCESS, not only 1.
            default:
                return "SUCCESS";
        }
    }
}
