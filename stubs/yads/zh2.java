// Stub: declarations only, for names that only Yandex Ads SDK internals copied into the project
// use (app.callbacks); the app never reaches them.
package yads;

public abstract class zh2 {
    public native void e();

    public native void f();

    public native void g();
}
