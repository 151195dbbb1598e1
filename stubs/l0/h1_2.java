// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package l0;

public class h1_2 {
    public Result a_5;
    public static class Result {
        public Input a_5;
        public native Object b(int offset);
    }
    public static class Input {
        public Text a;
    }
    public static class Text {
        public String b;
    }
}
