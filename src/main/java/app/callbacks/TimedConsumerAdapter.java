/*
 * Adapts xd1's invoke to a static xa0 handler, passing along values fixed at construction. The
 * target, index, start and end are stored up front and handed over with the argument, which is
 * cast to te_2. Kind 0 calls xa0.a and any other kind calls xa0.b, with the same argument order
 * for both.
 */
package app.callbacks;

import yads.re;
import yads.te_2;
import yads.xa0;
import yads.xd1;

// bridge for the yads interface: xd1
public final class TimedConsumerAdapter implements xd1 {
    public final int kind;
    public final re target;
    public final int index;
    public final long start;
    public final long end;

    /**
     * The constructor takes index before start and end, and kind last; swapping start and end is
     * not detected here.
     */
    public TimedConsumerAdapter(re target, int index, long start, long end, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void invoke(Object argument) {
        switch (kind) {
            case 0: {
                long end = this.end;
                te_2 event = (te_2) argument;
                xa0.a(this.target, this.index, this.start, end, event);
                return;
            }
            default: {
                long end = this.end;
                te_2 event = (te_2) argument;
                xa0.b(this.target, this.index, this.start, end, event);
                return;
            }
        }
    }
}
