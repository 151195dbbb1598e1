/*
 * Supplies a two-argument callable whose body is chosen by the variant stored at construction, for
 * thirty branches (cases 0 to 28 plus a default). Each call casts its first argument to Composer
 * and its second to Integer. Twenty-four branches pass the action, or in cases 14 and 21 a wrapper
 * around it, together with an f1.d_2 content value to h3_2.p. Cases 3 and 4 use h3_2.b, cases 23
 * and 24 use h3_2.j, and cases 1 and 28 call a screen-level function directly. Only the two
 * constructor-set fields are kept, and every branch returns Unit.
 */
package app.reader.ui;

import app.explorer.FileExplorerKt;
import app.library.ui.MenuComposables;
import app.reader.ReaderSettingsKt;
import app.settings.SettingsComposables;
import app.ui.ActionWrapper;
import app.ui.DialogComponents;
import d0.m1_2;

import fq.Function0;
import fq.Function2;

import t0.g1_2;
import t0.h3_2;
import t0.i1_2;

import x0.Composer;
import x0.ComposerImpl;
import x0.e2_2;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 through 28 each have their own case; any other value,
     * negative or above 28, runs the default branch.
     */
    public final int variant;
    /**
     * The callable handed to every branch. Cases 14 and 21 pass a remembered ActionWrapper built
     * around it instead of the callable itself.
     */
    public final Function0 action;

    /**
     * Stores the variant and action. One instance therefore takes the same branch on every call.
     */
    public ScreenContentLambda2(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    /**
     * Takes the action first and the variant as its last argument; only these two values are
     * stored.
     */
    public ScreenContentLambda2(Function0 action, int i, int variant) {
        this.variant = variant;
        this.action = action;
    }

    /**
     * Every branch reads the second argument as an Integer, so a null second argument throws
     * NullPointerException and a non-Integer one throws ClassCastException before any h3_2 call or
     * screen function runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function0 action = this.action;
        // Shared return value; every branch, the early exits included, returns this Unit.
        qp.Unit unit = qp.Unit.INSTANCE;
        // Base modifier that cases 4 and 5 pass through androidx.compose.foundation.layout.d_2.c
        // with 1.0f before placing the result in the second slot.
        j1.n_2 modifierCompanion = j1.n_2.a;
        // Sentinel that cases 14 and 21 compare by identity against the value from G(); a match
        // forces a new ActionWrapper to be built.
        x0.o0_2 empty = x0.l.a;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // This guard is repeated in every branch except cases 1 and 28. x() is consulted
                // only when the Integer's low two bits equal 2. If x() returns true, L() is called
                // and the branch returns without calling h3_2. For example, 6 & 3 = 2 consults
                // x(), while 7 & 3 = 3 or 4 & 3 = 0 goes straight on to the call.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit;
                    }
                }
                // Case 0 takes its content from ReaderComposablesKt. Cases 2 to 5 read
                // MenuComposables, cases 6 to 23 read DialogComponents, cases 24 and 25 read
                // ReaderSettingsKt, and the rest read SettingsComposables.
                f1.d_2 buttonLabel = ReaderComposablesKt.buttonLabel;
                // The action goes first and the content seventh, with every other slot null or
                // false and the trailing ints 805306368 and 510. Most later h3_2.p branches repeat
                // this shape with only the content changed.
                h3_2.p(action, null, false, null, null, null, buttonLabel, composer, 805306368, 510);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // No guard here. The incoming Integer is only type-checked, and EmptyDirectoryView
                // receives x0.d_2.V(1) as its flag rather than that Integer.
                FileExplorerKt.EmptyDirectoryView(action, composer2, x0.d_2.V(1));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                    if (composerImpl2.x()) {
                        composerImpl2.L();
                        return unit;
                    }
                }
                // Same call shape as case 0, with the content taken from
                // MenuComposables.favoritesBar.
                h3_2.p(action, null, false, null, null, null, MenuComposables.favoritesBar, composer3, 805306368, 510);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                    if (composerImpl3.x()) {
                        composerImpl3.L();
                        return unit;
                    }
                }
                // Case 3 calls h3_2.b, which has two more slots than h3_2.p. The shape from
                // k0.e_2.a(12) fills the fourth slot and the content the ninth, with trailing ints
                // 805306368 and 502.
                k0.d_2 shape = k0.e_2.a(12);
                h3_2.b(action, null, false, shape, null, null, null, null, MenuComposables.helpDialog, composer4, 805306368, 502);
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                    if (composerImpl4.x()) {
                        composerImpl4.L();
                        return unit;
                    }
                }
                // Unlike case 3, the second slot receives fullWidth, and the trailing ints are
                // 805306416 and 500 instead of 805306368 and 502.
                j1.q_2 fullWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f);
                k0.d_2 shape2 = k0.e_2.a(12);
                h3_2.b(action, fullWidth, false, shape2, null, null, null, null, MenuComposables.sortMenuItem, composer5, 805306416, 500);
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer6;
                    if (composerImpl5.x()) {
                        composerImpl5.L();
                        return unit;
                    }
                }
                // Like case 4, but it calls h3_2.p with no shape. The modifier again fills the
                // second slot, and the trailing ints become 805306416 and 508.
                j1.q_2 fullWidth2 = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f);
                h3_2.p(action, fullWidth2, false, null, null, null, MenuComposables.searchMenuItem, composer6, 805306416, 508);
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer7;
                    if (composerImpl6.x()) {
                        composerImpl6.L();
                        return unit;
                    }
                }
                // Cases 6 through 23 all read their content from DialogComponents fields.
                f1.d_2 chapterSortLabel = DialogComponents.ChapterSortLabel;
                h3_2.p(action, null, false, null, null, null, chapterSortLabel, composer7, 805306368, 510);
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer8;
                    if (composerImpl7.x()) {
                        composerImpl7.L();
                        return unit;
                    }
                }
                m1_2 buttonSpec = t0.h0_2.a;
                e2_2 compositionKey = i1_2.a;
                // Reads a g1_2 value through k on compositionKey. The cast to ComposerImpl here is
                // unconditional, unlike the cast inside the guard, so another Composer type would
                // throw ClassCastException at this point.
                g1_2 colorScheme = (g1_2) ((ComposerImpl) composer8).k(compositionKey);
                // The w member of that value goes into t0.h0_2.h, and the result fills the fifth
                // slot. With that slot filled, the last int is 494 rather than 510.
                t0.g0_2 buttonColors = t0.h0_2.h(colorScheme.w, composer8);
                f1.d_2 exportLabel = DialogComponents.ExportLabel;
                h3_2.p(action, null, false, null, buttonColors, null, exportLabel, composer8, 805306368, 494);
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer9;
                    if (composerImpl8.x()) {
                        composerImpl8.L();
                        return unit;
                    }
                }
                f1.d_2 importLabel = DialogComponents.ImportLabel;
                // Cases 8 to 13 differ from case 6 only in which DialogComponents content they
                // pass.
                h3_2.p(action, null, false, null, null, null, importLabel, composer9, 805306368, 510);
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer10;
                    if (composerImpl9.x()) {
                        composerImpl9.L();
                        return unit;
                    }
                }
                f1.d_2 hintLabel = DialogComponents.HintLabel;
                h3_2.p(action, null, false, null, null, null, hintLabel, composer10, 805306368, 510);
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer11;
                    if (composerImpl10.x()) {
                        composerImpl10.L();
                        return unit;
                    }
                }
                f1.d_2 inpaintLabel = DialogComponents.InpaintLabel;
                h3_2.p(action, null, false, null, null, null, inpaintLabel, composer11, 805306368, 510);
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer12;
                    if (composerImpl11.x()) {
                        composerImpl11.L();
                        return unit;
                    }
                }
                f1.d_2 tagLabel = DialogComponents.TagLabel;
                h3_2.p(action, null, false, null, null, null, tagLabel, composer12, 805306368, 510);
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer13;
                    if (composerImpl12.x()) {
                        composerImpl12.L();
                        return unit;
                    }
                }
                f1.d_2 columnLabel = DialogComponents.ColumnLabel;
                h3_2.p(action, null, false, null, null, null, columnLabel, composer13, 805306368, 510);
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer14;
                    if (composerImpl13.x()) {
                        composerImpl13.L();
                        return unit;
                    }
                }
                f1.d_2 cancelLabel = DialogComponents.CancelLabel;
                h3_2.p(action, null, false, null, null, null, cancelLabel, composer14, 805306368, 510);
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl) composer15;
                    if (composerImpl14.x()) {
                        composerImpl14.L();
                        return unit;
                    }
                }
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                // f(action) is checked on each call; together with the sentinel test below, it
                // decides whether the object from G() can be reused.
                boolean changed = composerImpl15.f(action);
                Object remembered = composerImpl15.G();
                // A new ActionWrapper(1, action) is built and stored through b0 only when f
                // returned true or G() returned the sentinel. Otherwise the object G() returned is
                // reused as the callable.
                if (changed || remembered == empty) {
                    remembered = new ActionWrapper(1, action);
                    composerImpl15.b0(remembered);
                }
                // The callable passed here is the wrapper, not the raw action, so whatever
                // ActionWrapper does around the action applies to this call. The unwrapped
                // composerImpl15 is passed as the composer.
                h3_2.p((Function0) remembered, null, false, null, null, null, DialogComponents.ContrastLabel, composerImpl15, 805306368, 510);
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                    if (composerImpl16.x()) {
                        composerImpl16.L();
                        return unit;
                    }
                }
                f1.d_2 authorLabel = DialogComponents.AuthorLabel;
                h3_2.p(action, null, false, null, null, null, authorLabel, composer16, 805306368, 510);
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                    if (composerImpl17.x()) {
                        composerImpl17.L();
                        return unit;
                    }
                }
                f1.d_2 saveLabel = DialogComponents.SaveLabel;
                h3_2.p(action, null, false, null, null, null, saveLabel, composer17, 805306368, 510);
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                    if (composerImpl18.x()) {
                        composerImpl18.L();
                        return unit;
                    }
                }
                m1_2 buttonSpec2 = t0.h0_2.a;
                e2_2 compositionKey2 = i1_2.a;
                g1_2 colorScheme2 = (g1_2) ((ComposerImpl) composer18).k(compositionKey2);
                // Repeats case 7's colour lookup and five-slot call with SmartStitchLabel as the
                // content, so both branches pass their colours the same way.
                t0.g0_2 buttonColors2 = t0.h0_2.h(colorScheme2.w, composer18);
                f1.d_2 smartStitchLabel = DialogComponents.SmartStitchLabel;
                h3_2.p(action, null, false, null, buttonColors2, null, smartStitchLabel, composer18, 805306368, 494);
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                    if (composerImpl19.x()) {
                        composerImpl19.L();
                        return unit;
                    }
                }
                f1.d_2 autoScrollLabel = DialogComponents.AutoScrollLabel;
                h3_2.p(action, null, false, null, null, null, autoScrollLabel, composer19, 805306368, 510);
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                    if (composerImpl20.x()) {
                        composerImpl20.L();
                        return unit;
                    }
                }
                f1.d_2 modeIcon = DialogComponents.ModeIcon;
                h3_2.p(action, null, false, null, null, null, modeIcon, composer20, 805306368, 510);
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                    if (composerImpl21.x()) {
                        composerImpl21.L();
                        return unit;
                    }
                }
                f1.d_2 chunkLabel = DialogComponents.ChunkLabel;
                h3_2.p(action, null, false, null, null, null, chunkLabel, composer21, 805306368, 510);
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                    if (composerImpl22.x()) {
                        composerImpl22.L();
                        return unit;
                    }
                }
                ComposerImpl composerImpl23 = (ComposerImpl) composer22;
                // Same reuse logic as case 14, but the wrapper is built with 2 instead of 1 as its
                // first argument, and ToggleOne is the content.
                boolean changed2 = composerImpl23.f(action);
                Object remembered2 = composerImpl23.G();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new ActionWrapper(2, action);
                    composerImpl23.b0(remembered2);
                }
                h3_2.p((Function0) remembered2, null, false, null, null, null, DialogComponents.ToggleOne, composerImpl23, 805306368, 510);
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl24 = (ComposerImpl) composer23;
                    if (composerImpl24.x()) {
                        composerImpl24.L();
                        return unit;
                    }
                }
                f1.d_2 zoomLabel = DialogComponents.ZoomLabel;
                h3_2.p(action, null, false, null, null, null, zoomLabel, composer23, 805306368, 510);
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl25 = (ComposerImpl) composer24;
                    if (composerImpl25.x()) {
                        composerImpl25.L();
                        return unit;
                    }
                }
                f1.d_2 compactLabel = DialogComponents.CompactButtonLabel;
                // Case 23 calls h3_2.j, which has fewer slots: the action, three empty slots, the
                // content in the fifth slot, then 196608 and 30.
                h3_2.j(action, null, false, null, compactLabel, composer24, 196608, 30);
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl26 = (ComposerImpl) composer25;
                    if (composerImpl26.x()) {
                        composerImpl26.L();
                        return unit;
                    }
                }
                f1.d_2 settingsCompactLabel = ReaderSettingsKt.compactButtonLabel;
                // Same h3_2.j call as case 23, with the content taken from ReaderSettingsKt
                // instead of DialogComponents.
                h3_2.j(action, null, false, null, settingsCompactLabel, composer25, 196608, 30);
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl27 = (ComposerImpl) composer26;
                    if (composerImpl27.x()) {
                        composerImpl27.L();
                        return unit;
                    }
                }
                f1.d_2 settingsButtonLabel = ReaderSettingsKt.buttonLabel;
                // Uses ReaderSettingsKt.buttonLabel, a separate field from
                // ReaderComposablesKt.buttonLabel used in case 0.
                h3_2.p(action, null, false, null, null, null, settingsButtonLabel, composer26, 805306368, 510);
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl28 = (ComposerImpl) composer27;
                    if (composerImpl28.x()) {
                        composerImpl28.L();
                        return unit;
                    }
                }
                // Cases 26, 27 and the default take their content from SettingsComposables.
                f1.d_2 closeIcon = SettingsComposables.CloseIconLambda;
                h3_2.p(action, null, false, null, null, null, closeIcon, composer27, 805306368, 510);
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl29 = (ComposerImpl) composer28;
                    if (composerImpl29.x()) {
                        composerImpl29.L();
                        return unit;
                    }
                }
                f1.d_2 divider = SettingsComposables.DividerLambda;
                h3_2.p(action, null, false, null, null, null, divider, composer28, 805306368, 510);
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Like case 1, this branch has no guard, and LanguageDialog receives x0.d_2.V(7)
                // as its flag rather than the incoming Integer.
                SettingsComposables.LanguageDialog(action, composer29, x0.d_2.V(7));
                return unit;
            default:
                // Reached for any variant outside 0 to 28. It keeps the standard guard and passes
                // SettingsComposables.PricingLambda as the content.
                Composer composer30 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl30 = (ComposerImpl) composer30;
                    if (composerImpl30.x()) {
                        composerImpl30.L();
                        return unit;
                    }
                }
                f1.d_2 pricing = SettingsComposables.PricingLambda;
                h3_2.p(action, null, false, null, null, null, pricing, composer30, 805306368, 510);
                return unit;
        }
    }
}
