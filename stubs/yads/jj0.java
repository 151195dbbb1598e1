// Stub: declarations only, for names that only Yandex Ads SDK internals copied into the project
// use (app.callbacks.MultiInterfaceAdapter, app.task2.DispatchRunnable); the app never
// reaches them.
package yads;

public interface jj0 {
    void a();

    void b();

    void c();

    void a(kj0 first, Exception second);
}
