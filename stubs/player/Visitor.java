// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.callbacks.MultiRoleDispatcher); the app never reaches them.
package player;

public interface Visitor {
    void visit(Object value);

    void visitEntry(Item item);

    void visitLabel(entries.Entry entry);

    void visitSource(Snapshot snapshot);
}
