// Stub: declarations only, for a name that only app.task2.DispatchRunnable uses (R8-merged
// runnables of WorkManager, futures, emoji2, Media3, InMobi and Yandex); the app never reaches it.
package com.applovin.impl;

public final class s9_2 {
    public s9_2(int kind, Object first, Object second) {
    }
}
