// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package state;

public final class NodeCollection {
    public Object nodes;

    public NodeCollection(byte unused, int capacity) {
    }

    public native void add(nodes.Node node);
}
