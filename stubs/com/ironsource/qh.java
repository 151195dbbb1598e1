// Stub: declarations only, for names that only WorkManager internals copied into the project use
// (app.work); the app never reaches them.
package com.ironsource;

public final class qh {
    public static native String l(StringBuilder builder, int value, char end);
}
