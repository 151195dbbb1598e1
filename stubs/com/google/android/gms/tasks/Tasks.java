// Stand-in: Play services' Tasks.await, for the ML Kit stand-in's tasks (already complete).
package com.google.android.gms.tasks;

public class Tasks {
    public static <T> T await(Task<T> task) {
        return task.result;
    }
}
