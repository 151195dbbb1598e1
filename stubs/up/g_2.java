// Stub: declarations only, for names of the coroutine machinery that only library internals copied
// into the project use; the app never reaches them.
package up;

public interface g_2 extends i_2 {
    Object fold(Object initial, kotlin.jvm.functions.Function2 operation);

    g_2 get(h_2 key);

    h_2 getKey();

    i_2 minusKey(h_2 key);

    i_2 plus(i_2 context);
}
