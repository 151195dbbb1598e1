/*
 * One class stands in for twelve small callback interfaces; an instance carries only a kind, which
 * its methods use to pick a static factory or handler. The methods that switch on kind each end in
 * a default branch, so an instance built for one interface still answers every other one through
 * that interface's default. Four methods ignore kind completely: a(Object), apply, invoke and
 * release behave the same for every instance.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import app.animation.InsetsHolder;
import app.animation.InsetsListener;

import yads.cp0;
import yads.hj1;
import yads.hv;
import yads.ij1;
import yads.im0;
import yads.ix0;
import yads.jj0;
import yads.kk1;
import yads.le_2;
import yads.mc0;
import yads.mj0;
import yads.mj2;
import yads.nc_2;
import yads.nh1;
import yads.nq_2;
import yads.oc2;
import yads.ok1;
import yads.oq_2;
import yads.pr;
import yads.q33;
import yads.qw0;
import yads.ra2;
import yads.rk1;
import yads.rk3;
import yads.ru0;
import yads.sc_2;
import yads.su;
import yads.u43;
import yads.u63;
import yads.ui1;
import yads.ut;
import yads.ut1;
import yads.uy;
import yads.xa0;
import yads.xd1;
import yads.xo0;

// single adapter implementing many yads lambda interfaces by kind
public final class MultiInterfaceAdapter implements hj1, im0, nq_2, cp0, uy, mj0, ix0, pr, InsetsListener, ut, su, xd1 {
    /**
     * Shared by every switch below; each method reads only its own cases, so for example kind 3
     * means le_2 in a() but falls to the default in fromBundle.
     */
    public final int kind;

    /**
     * Ignores kind and casts the argument to ui1; any other type throws ClassCastException.
     */
    @Override
    public int a(Object argument) {
        return ij1.b((ui1) argument);
    }

    /**
     * Returns the array built by the static factory for kinds 3, 10, 11, 21, 24 and 28; every
     * other kind gets ut1.a().
     */
    @Override
    public xo0[] a() {
        switch (kind) {
            case 3:
                return le_2.a();
            case 10:
                return nc_2.a();
            case 11:
                return nh1.a();
            case 21:
                return rk3.a();
            case 24:
                return ru0.a();
            case 28:
                return u63.a();
            default:
                return ut1.a();
        }
    }

    public MultiInterfaceAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The argument must be a jj0: kind 4 calls b, 5 calls a, 6 hands it to mc0.a with 3, and any
     * other kind calls c.
     */
    @Override
    public void accept(Object argument) {
        switch (kind) {
            case 4:
                ((jj0) argument).b();
                return;
            case 5:
                ((jj0) argument).a();
                return;
            case 6:
                mc0.a(3, (jj0) argument);
                return;
            default:
                ((jj0) argument).c();
                return;
        }
    }

    @Override
    public Object apply(Object argument) {
        return new xa0((hv) argument);
    }

    /**
     * Decodes a bundle with the factory for kinds 2, 9, 13, 15, 19 and 20; any other kind uses
     * u43.a.
     */
    @Override
    public oq_2 fromBundle(Bundle bundle) {
        switch (kind) {
            case 2:
                return kk1.a(bundle);
            case 9:
                return mj2.a(bundle);
            case 13:
                return ok1.a(bundle);
            case 15:
                return q33.b(bundle);
            case 19:
                return ra2.b(bundle);
            case 20:
                return rk1.a(bundle);
            default:
                return u43.a(bundle);
        }
    }

    @Override
    public void invoke(Object argument) {
        ((oc2) argument).onRenderedFirstFrame();
    }

    /**
     * Kinds 16, 17 and 18 use the qw0 variants b, c and a in that order; any other kind uses
     * sc_2.a.
     */
    @Override
    public InsetsHolder onApplyWindowInsets(View view, InsetsHolder insets) {
        switch (kind) {
            case 16:
                return qw0.b(view, insets);
            case 17:
                return qw0.c(view, insets);
            case 18:
                return qw0.a(view, insets);
            default:
                return sc_2.a(view, insets);
        }
    }

    @Override
    public void release() {
        mj0._lambda$static$0();
    }
}
