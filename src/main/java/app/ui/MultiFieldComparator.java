/*
 * A Comparator whose branch is fixed by the constructor's int b. Values 0 to 2 compare
 * ChapterEntity fields, 3 compares Views by a float, and 4 and 5 compare Integer map keys. Values
 * 6 to 8 compare fields of other types, and any other value compares Rendering.Phase sequences.
 */
package app.ui;

import android.view.View;

import com.eldetia.komxreader.data.library.entity.ChapterEntity;

import io.bidmachine.protobuf.rendering.Rendering;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

public final class MultiFieldComparator implements Comparator {
    public final int b;

    public MultiFieldComparator(int i) {
        this.b = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.b) {
            case 0:
                // Cases 0 to 2 pass the second argument first to mr.a_2.v, whereas cases 4 onward
                // pass the arguments in their given order.
                return mr.a_2.v(((ChapterEntity) obj2).getChapterNumber(), ((ChapterEntity) obj).getChapterNumber());
            case 1:
                return mr.a_2.v(((ChapterEntity) obj2).getDateUpload(), ((ChapterEntity) obj).getDateUpload());
            case 2:
                return mr.a_2.v(((ChapterEntity) obj2).getTotalPages(), ((ChapterEntity) obj).getTotalPages());
            case 3:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = d4.r0.a;
                float h = d4.j0_2.h(view);
                float h2 = d4.j0_2.h(view2);
                // The larger float sorts first: for values 4.0 and 1.0 the first view gives -1,
                // the reverse gives 1, and equal values give 0.
                if (h > h2) {
                    return -1;
                }
                return h < h2 ? 1 : 0;
            case 4:
                // Cases 4 and 5 run identical code, and the keys are cast to Integer, so a key of
                // another type throws ClassCastException.
                return mr.a_2.v((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 5:
                return mr.a_2.v((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 6:
                return mr.a_2.v(((w7.k) obj).a, ((w7.k) obj2).a);
            case 7:
                return mr.a_2.v(((w7.n_2) obj).a, ((w7.n_2) obj2).a);
            case 8:
                return mr.a_2.v(((io.z0_2) obj).b, ((io.z0_2) obj2).b);
            default:
                return mr.a_2.v(((Rendering.Phase) obj).getSequence(), ((Rendering.Phase) obj2).getSequence());
        }
    }
}
