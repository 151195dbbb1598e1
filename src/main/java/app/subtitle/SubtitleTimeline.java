/*
 * Holds a fixed list of timed cue entries and answers which cues cover a given time and at which
 * times that changes. The constructor flattens each entry's start and end into cueBounds and keeps
 * a sorted copy in eventTimes. getCues scans cueBounds, while the event-time methods read
 * eventTimes. Kind 0 works on d7.d_2 entries with e5.b_2 cues and kind 1 on tm.c_2 entries with
 * ok.b_2 cues, and both paths follow the same steps.
 */
package app.subtitle;

import android.graphics.Bitmap;
import android.text.Layout;

import f5.y_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.callbacks.g0_2;

import pk.r_2;

public final class SubtitleTimeline implements v6.e_2, km.d_2 {
    public final List cues;
    public final long[] cueBounds;
    public final long[] eventTimes;
    public final int kind;

    public SubtitleTimeline(ArrayList list, int kind) {
        this.kind = kind;
        // The list is copied before wrapping, so later changes to the caller's list do not reach
        // cues; the bounds below are read from the caller's list at this moment.
        this.cues = Collections.unmodifiableList(new ArrayList(list));
        int i = 0;
        switch (kind) {
            case 1:
                this.cueBounds = new long[list.size() * 2];
                while (i < list.size()) {
                    int i2 = i * 2;
                    long[] bounds = this.cueBounds;
                    // cueBounds interleaves start and end for each entry, so entries (0, 1000) and
                    // (500, 1500) give [0, 1000, 500, 1500].
                    bounds[i2] = ((tm.c_2) list.get(i)).b;
                    bounds[i2 + 1] = ((tm.c_2) list.get(i)).c;
                    i++;
                }
                long[] fullBounds = this.cueBounds;
                long[] sortedTimes = Arrays.copyOf(fullBounds, fullBounds.length);
                this.eventTimes = sortedTimes;
                // Sorting the copy gives [0, 500, 1000, 1500] for that example. Equal times are
                // kept, so two entries starting at 0 yield 0 twice, and an empty list gives empty
                // arrays.
                Arrays.sort(sortedTimes);
                return;
            default:
                this.cueBounds = new long[list.size() * 2];
                while (i < list.size()) {
                    int i3 = i * 2;
                    long[] bounds = this.cueBounds;
                    bounds[i3] = ((d7.d_2) list.get(i)).b;
                    bounds[i3 + 1] = ((d7.d_2) list.get(i)).c;
                    i++;
                }
                long[] allBounds = this.cueBounds;
                long[] sortedEventTimes = Arrays.copyOf(allBounds, allBounds.length);
                this.eventTimes = sortedEventTimes;
                Arrays.sort(sortedEventTimes);
                return;
        }
    }

    @Override
    public final List getCues(long j) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                for (int i = 0; i < this.cues.size(); i++) {
                    long[] bounds = this.cueBounds;
                    int i2 = i * 2;
                    // The interval is half-open: for an entry (0, 1000), time 999 matches and 1000
                    // does not.
                    if (bounds[i2] <= j && j < bounds[i2 + 1]) {
                        d7.d_2 cueEntry = (d7.d_2) this.cues.get(i);
                        e5.b_2 cue = cueEntry.a;
                        // -Float.MAX_VALUE marks a cue without a set line; such cues are numbered in sorted order below.
                        if (cue.e == -3.4028235E38f) {
                            arrayList2.add(cueEntry);
                        } else {
                            arrayList.add(cue);
                        }
                    }
                }
                // Entries at the marker value are sorted with a4.c_2(6) and appended after the
                // other matching cues. Each is rebuilt with every field copied except two: the
                // marker becomes -1 - index (-1, -2, and so on) and the following argument becomes
                // 1.
                Collections.sort(arrayList2, new a4.c_2(6));
                for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                    e5.b_2 cue = ((d7.d_2) arrayList2.get(i3)).a;
                    CharSequence charSequence = cue.a;
                    Bitmap bitmap = cue.d;
                    Layout.Alignment alignment = cue.b;
                    Layout.Alignment alignment2 = cue.c;
                    int i4 = cue.g;
                    float f = cue.h;
                    int i5 = cue.i;
                    int i6 = cue.n;
                    float f2 = cue.o;
                    float f3 = cue.j;
                    float f4 = cue.k;
                    boolean z = cue.l;
                    int i7 = cue.m;
                    int i8 = cue.p;
                    float f5 = cue.q;
                    arrayList.add(new e5.b_2(charSequence, alignment, alignment2, bitmap, -1 - i3, 1, i4, f, i5, i6, f2, f3, f4, z, i7, i8, f5));
                }
                return arrayList;
            default:
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                for (int i9 = 0; i9 < this.cues.size(); i9++) {
                    long[] bounds = this.cueBounds;
                    int i10 = i9 * 2;
                    if (bounds[i10] <= j && j < bounds[i10 + 1]) {
                        tm.c_2 timedCue = (tm.c_2) this.cues.get(i9);
                        ok.b_2 cue = timedCue.a;
                        if (cue.e == -3.4028235E38f) {
                            arrayList4.add(timedCue);
                        } else {
                            arrayList3.add(cue);
                        }
                    }
                }
                Collections.sort(arrayList4, new g0_2(15));
                for (int i11 = 0; i11 < arrayList4.size(); i11++) {
                    // The same renumbering is done through a builder: a() yields an ok.a_2 copy, e
                    // and f are set to -1 - index and 1, and a() builds the new cue.
                    ok.a_2 builder = ((tm.c_2) arrayList4.get(i11)).a.a();
                    builder.e = -1 - i11;
                    builder.f = 1;
                    arrayList3.add(builder.a());
                }
                return arrayList3;
        }
    }

    @Override
    public final long getEventTime(int i) {
        switch (this.kind) {
            case 0:
                boolean z = true;
                // The index must lie between 0 and eventTimes.length - 1; each bound is passed as
                // a boolean to f5.b_2.d before the array is read.
                f5.b_2.d(i >= 0);
                long[] times = this.eventTimes;
                if (i >= times.length) {
                    z = false;
                }
                f5.b_2.d(z);
                return times[i];
            default:
                boolean z2 = true;
                pk.a_2.c(i >= 0);
                long[] allTimes = this.eventTimes;
                if (i >= allTimes.length) {
                    z2 = false;
                }
                pk.a_2.c(z2);
                return allTimes[i];
        }
    }

    @Override
    public final int getEventTimeCount() {
        switch (this.kind) {
            case 0:
                return this.eventTimes.length;
            default:
                return this.eventTimes.length;
        }
    }

    @Override
    public final int getNextEventTimeIndex(long j) {
        int index;
        switch (this.kind) {
            case 0:
                // Any result equal to or beyond eventTimes.length becomes -1; smaller results are
                // returned unchanged.
                int found = y_2.b(this.eventTimes, j, false);
                return found < this.eventTimes.length ? found : -1;
            default:
                index = r_2.a(this.eventTimes, j, false);
                if (index >= this.eventTimes.length) {
                    index = -1;
                }
                break;
        }
        return index;
    }
}
