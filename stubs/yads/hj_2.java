// Stub: declarations only, for names that only Yandex Ads SDK internals copied into the project
// use (app.callbacks); the app never reaches them.
package yads;

public final class hj_2 {
    public static native Object a(int value);

    public static native Object b(int value);
}
