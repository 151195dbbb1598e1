/*
 * Orders two objects by the Comparable that selector c returns for each, passing them in order
 * when b is 0 and with the arguments swapped for any other b.
 */
package app.ui;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
    public final int b;
    public final nq.n_2 c;

    public SelectorComparator(nq.n_2 selector, int i) {
        this.b = i;
        this.c = selector;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.b;
        nq.n_2 selector = this.c;
        switch (i) {
            case 0:
                // A selector result that is not Comparable throws ClassCastException at the cast.
                return mr.a_2.v((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
            default:
                return mr.a_2.v((Comparable) selector.invoke(obj2), (Comparable) selector.invoke(obj));
        }
    }
}
