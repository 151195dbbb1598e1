/*
 * A single Comparator whose ordering is chosen per instance by an integer kind; the type of its
 * target object changes with that kind. Kind 0 orders Pair entries by how close the width times
 * height in their ValueMap comes to an AreaLimit's area. Kind 11 orders buttons within a toggle
 * group. The other kinds first ask a comparator held in target and, on a tie, compare a field of
 * the objects themselves, such as a bounding-box edge, a sort key, a name, an index or a key. Each
 * branch casts both target and the elements without checking, so the caller must pair each kind
 * with matching types.
 */
package app.media.picker;

import android.graphics.Rect;
import android.util.Pair;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.mlkit.vision.text.Text;

import app.explorer.ExplorerItem;

import app.ui.MultiFieldComparator;

import model.ValueMap;

import graph.Node;

import io.KeyedEntry;

import java.util.Comparator;

/** Comparator whose ordering is selected by {@code kind}; most kinds refine the order of {@code target}. */
public final class SwitchComparator implements Comparator {

    /**
     * Selects the branch in compare; any value outside 0 to 11 falls through to the
     * MultiFieldComparator branch, and the Comparator constructor always sets 8.
     */
    public final int kind;  
    /**
     * Its type depends on kind: AreaLimit for 0, MaterialButtonToggleGroup for 11, Comparator for
     * 8, SwitchComparator for 9, MultiFieldComparator for the default, and an a_2 instance for
     * every other kind.
     */
    public final Object target;

    public SwitchComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    public SwitchComparator(Comparator comparator) {
        this.kind = 8;
        this.target = comparator;

    }
    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0: 
                Pair a = (Pair) obj1;
                Pair b = (Pair) obj2;
                // Distance from the target area; for example, a 100 by 50 entry against area 4000
                // gives |5000 - 4000| = 1000, and entries with smaller distances sort first.
                int abs1 = Math.abs((((ValueMap) a.second).getInt("width") * ((ValueMap) a.second).getInt("height")) - ((AreaLimit) this.target).area);
                int abs2 = Math.abs((((ValueMap) b.second).getInt("width") * ((ValueMap) b.second).getInt("height")) - ((AreaLimit) this.target).area);
                util.Logger.log("DefaultMediaPicker", "AreaComparator: obj1 - %d, obj2 - %d", new Object[]{abs1, abs2});
                return abs1 < abs2 ? -1 : abs1 > abs2 ? 1 : 0;
            case 1: 
                int elementResult = ((androidx.viewpager.widget.a_2) this.target).compare(obj1, obj2);
                if (elementResult == 0) {
                    Rect elementBoxA = ((Text.Element) obj1).getBoundingBox();
                    // An element without a bounding box counts as top 0, so it ties with an
                    // element whose top edge is 0.
                    Integer elementTopA = elementBoxA == null ? 0 : Integer.valueOf(elementBoxA.top);
                    Rect elementBoxB = ((Text.Element) obj2).getBoundingBox();
                    return sorting.Comparisons.compareValues(elementTopA, elementBoxB == null ? 0 : Integer.valueOf(elementBoxB.top));
                }
                return elementResult;
            case 2: 
                // Lines tied by the delegate are ordered by left edge, and a missing box counts as
                // 0.
                int lineResult = ((androidx.viewpager.widget.a_2) this.target).compare(obj1, obj2);
                if (lineResult == 0) {
                    Rect lineBoxA = ((Text.Line) obj1).getBoundingBox();
                    Integer lineLeftA = lineBoxA == null ? 0 : Integer.valueOf(lineBoxA.left);
                    Rect lineBoxB = ((Text.Line) obj2).getBoundingBox();
                    return sorting.Comparisons.compareValues(lineLeftA, lineBoxB == null ? 0 : Integer.valueOf(lineBoxB.left));
                }
                return lineResult;
            case 3: 
                // Text blocks tied by the delegate are ordered by top edge, and a missing box
                // counts as 0.
                int blockTopResult = ((androidx.viewpager.widget.a_2) this.target).compare(obj1, obj2);
                if (blockTopResult == 0) {
                    Rect blockBoxA = ((Text.TextBlock) obj1).getBoundingBox();
                    Integer blockTopA = blockBoxA == null ? 0 : Integer.valueOf(blockBoxA.top);
                    Rect blockBoxB = ((Text.TextBlock) obj2).getBoundingBox();
                    return sorting.Comparisons.compareValues(blockTopA, blockBoxB == null ? 0 : Integer.valueOf(blockBoxB.top));
                }
                return blockTopResult;
            case 4: 
                // Same as kind 3 except that ties are ordered by the block's left edge.
                int blockLeftResult = ((androidx.viewpager.widget.a_2) this.target).compare(obj1, obj2);
                if (blockLeftResult == 0) {
                    Rect blockLeftBoxA = ((Text.TextBlock) obj1).getBoundingBox();
                    Integer blockLeftA = blockLeftBoxA == null ? 0 : Integer.valueOf(blockLeftBoxA.left);
                    Rect blockLeftBoxB = ((Text.TextBlock) obj2).getBoundingBox();
                    return sorting.Comparisons.compareValues(blockLeftA, blockLeftBoxB == null ? 0 : Integer.valueOf(blockLeftBoxB.left));
                }
                return blockLeftResult;
            case 5: 
                // Strings tied by the delegate are compared directly through compareValues.
                int stringResult = ((androidx.viewpager.widget.a_2) this.target).compare(obj1, obj2);
                return stringResult == 0 ? sorting.Comparisons.compareValues((String) obj1, (String) obj2) : stringResult;
            case 6: 
                // Kinds 6 and 7 follow the same steps: the delegate decides first, and FileEntry
                // sort keys break ties.
                int fileResult = ((androidx.viewpager.widget.a_2) this.target).compare(obj1, obj2);
                return fileResult == 0 ? sorting.Comparisons.compareValues(((files.FileEntry) obj1).getSortKey(), ((files.FileEntry) obj2).getSortKey()) : fileResult;
            case 7: 
                int fileKeyResult = ((androidx.viewpager.widget.a_2) this.target).compare(obj1, obj2);
                return fileKeyResult == 0 ? sorting.Comparisons.compareValues(((files.FileEntry) obj1).getSortKey(), ((files.FileEntry) obj2).getSortKey()) : fileKeyResult;
            case 8:
                // Accepts any Comparator; on a tie, Node.ORDER compares the node of each
                // TreeEntry.
                int comparacion = ((Comparator) target).compare(obj1, obj2);
                if (comparacion == 0) {
                    comparacion = Node.ORDER.compare(((tree.TreeEntry) obj1).node, ((tree.TreeEntry) obj2).node);
                }
                return comparacion;
            case 9:
                // Wraps another SwitchComparator, so kinds can be chained; ties are then ordered
                // by TreeEntry index.
                int orderResult = ((SwitchComparator)this.target).compare(obj1, obj2);
                return orderResult == 0 ? sorting.Comparisons.compareValues(((tree.TreeEntry) obj1).index, ((tree.TreeEntry) obj2).index) : orderResult;
            case 10:
                // Explorer items tied by the delegate are ordered by name.
                int itemResult = ((androidx.viewpager.widget.a_2) this.target).compare(obj1, obj2);
                return itemResult == 0 ? sorting.Comparisons.compareValues(((ExplorerItem) obj1).getName(), ((ExplorerItem) obj2).getName()) : itemResult;
            case 11:
                MaterialButton buttonA = (MaterialButton) obj1;
                MaterialButton buttonB = (MaterialButton) obj2;
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.target;
                // Orders by the p flag first (false before true, as in Boolean.compareTo), then by
                // pressed state, then by position among the group's children, so two distinct
                // children of the group never compare equal.
                int comparison = Boolean.valueOf(buttonA.p).compareTo(buttonB.p);
                if (comparison == 0) {
                    boolean buttonAPressed = buttonA.isPressed();
                    boolean buttonBPressed = buttonB.isPressed();
                    comparison = Boolean.valueOf(buttonAPressed).compareTo(buttonBPressed);
                    if (comparison == 0) {
                        comparison = Integer.valueOf(group.indexOfChild(buttonA)).compareTo(group.indexOfChild(buttonB));
                    }
                }
                return comparison;
                    default:
                // The default branch delegates to a MultiFieldComparator and orders ties by each
                // KeyedEntry's key.
                int keyResult = ((MultiFieldComparator) this.target).compare(obj1, obj2);
                return keyResult == 0 ? sorting.Comparisons.compareValues(((KeyedEntry) obj1).key, ((KeyedEntry) obj2).key) : keyResult;
        }
    }
}
