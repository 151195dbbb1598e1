// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.tasks.RunnableTask); the app never reaches them.
package com.google.android.material.textfield;

public abstract class EndIconLayout {
    public android.view.View h;
}
