// Stub: declarations only, for the type of t0.h0_2.a that app.reader.ui.TagDialogContent reads
// (Compose's button content padding, by its place); nothing in the app constructs that class.
package d0;

public interface m1_2 {
}
