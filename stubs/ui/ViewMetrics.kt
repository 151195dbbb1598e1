// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// viewability checks of package viewability); the app never reaches them.
package ui

external fun android.content.Context.displayMetrics(): android.util.DisplayMetrics

external fun android.view.View.visibleRect(): android.graphics.Rect
