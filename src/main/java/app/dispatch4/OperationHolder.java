/*
 * Provides a shared holder plus two preset states: SUCCESS built with code 1 and IN_PROGRESS built
 * with code 0.
 */
package app.dispatch4;

public final class OperationHolder {
    public static final OperationHolder INSTANCE = new OperationHolder();
    public static final OperationProgressState SUCCESS = new OperationProgressState(1);
    public static final OperationProgressState IN_PROGRESS = new OperationProgressState(0);
}
