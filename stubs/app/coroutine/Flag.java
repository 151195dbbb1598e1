// Stub: declarations only. app.coroutine.Flag exists nowhere in the first commit; only
// ConnectionCallback's kind 0 names it (a box whose value takes a Boolean), and nothing in the
// build constructs a ConnectionCallback or gives it a target.
package app.coroutine;

public final class Flag {
    public boolean value;
}
