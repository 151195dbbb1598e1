// Stub: declarations only. SlotLambda is the composable-lambda group behind the shared slot
// constants of app/nav/MainScaffoldKt.kt (the MainScaffoldKt object); nothing in the build reads
// those constants yet (their readers, the library and browser dialogs, are not in), so the object
// is never initialised. Its cases come with their readers.
package app.core;

public final class SlotLambda {
    public SlotLambda(int kind) {
    }
}
