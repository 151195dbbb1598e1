// Stub: declarations only. The view model that StartupActions' kind 2 (the notification permission
// asked before a queue resumes) names exists nowhere in the first commit, and nothing in the build
// constructs that kind.
package app.main;

public abstract class MainNovelViewModel {
    public abstract void resumeQueue();
}
