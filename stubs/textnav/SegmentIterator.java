// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package textnav;

public interface SegmentIterator {
    int precedingEnd(int offset);

    int precedingStart(int offset);

    int followingStart(int offset);

    int followingEnd(int offset);
}
