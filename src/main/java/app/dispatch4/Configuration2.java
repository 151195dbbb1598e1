/*
 * Collects fixed settings for the dispatch code: two executors, a dispatcher, operation holders, a
 * tracker, an options object, size limits and a logging level.
 */
package app.dispatch4;

import java.util.concurrent.ExecutorService;

import rq.k0_2;
import yq.e_2;

public final class Configuration2 {
    public final ExecutorService executor = a2.d_2.e(false);
    public final e_2 dispatcher = k0_2.a;
    public final ExecutorService taskExecutor = a2.d_2.e(true);
    public final OperationHolder operationHolder = new OperationHolder();
    /**
     * The tracker and sharedOperationHolder point to process-wide singletons, while
     * operationHolder and extraOperationHolder are new for each instance.
     */
    public final SingletonTracker tracker = SingletonTracker.INSTANCE;
    public final OperationHolder sharedOperationHolder = OperationHolder.INSTANCE;
    public final jl.d_2 options = new jl.d_2((byte) 0, 8);
    /**
     * Against Logger's thresholds, level 4 would pass info, warning and error messages and drop
     * debug ones.
     */
    public final int loggingLevel = 4;
    public final int maxValue = Integer.MAX_VALUE;
    public final int largeLimit = 20;
    public final int smallLimit = 8;
    public final boolean enabled = true;
    public final OperationHolder extraOperationHolder = new OperationHolder();

    public Configuration2(OperationHolder holder) {
    }
}
