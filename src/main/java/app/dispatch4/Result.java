/*
 * Base of the two outcome types, with factories for a failure with or without output data and for
 * a success with empty data.
 */
package app.dispatch4;

import androidx.work.Data;

public abstract class Result {
    public static Failure failure() {
        return new Failure();
    }

    public static Failure failureWithOutput(Data data) {
        return new Failure(data);
    }

    public static Success success() {
        return new Success(Data.EMPTY);
    }
}
