// Stand-in: Play services' Task, as the ML Kit stand-in answers (already complete).
package com.google.android.gms.tasks;

public class Task<T> {
    final T result;

    public Task(T result) {
        this.result = result;
    }
}
