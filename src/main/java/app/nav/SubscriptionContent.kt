/*
 * Renders subscription UI through one three-argument lambda whose branch is fixed by the
 * constructor that ran: the six-state constructor sets mode 0, and the Context plus view-model
 * constructor sets mode 1. invoke casts the shared fields to the types its mode expects, reads
 * their state values, and issues composer calls in a fixed nesting order. In mode 1 the String in
 * planState marks one of three plan options, chooses the footer text, and is captured by the
 * purchase action and the button label. Each lambda handed to a widget is built only when the
 * composer's G() returns the x0.l.a sentinel, and is then stored with b0.
 */
package app.nav

import android.content.Context

import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.runtime.Composer
import com.eldetia.komxreader.R

import d0.t1_2

import io.bidmachine.d1_2

import app.settings.SubscriptionUiState as PlanPrices
import app.settings.SubscriptionViewModel
import app.ui.ComposeSlotRenderer
import subscription.SubscriptionWidgets

import t0.h3_2
import t0.o2_2
import t0.z7_2

import ud.u1_2

import x0.d2_2
import x0.O
import x0.P
import x0.p
import x0.v0_2

// Holds two composable lambdas: mode 0 draws the bottom app bar actions, mode 1 the subscription screen body.
class SubscriptionContent : fq.e_2<Any?, Any?, Any?, Any?> {
    /**
     * Set once by the constructor, to 1 or 0. invoke treats any value other than 0 like 1.
     */
    val mode: Int
    /**
     * In mode 1 this holds the Context. In mode 0 it holds the isSelected state, whose value is
     * read as a Boolean. invoke casts it to the type its mode expects.
     */
    val primary: Any?
    val secondary: Any?
    val selectedPlans: d2_2
    /**
     * Only mode 0 reads this as a gate. Mode 1 only forwards it to ComposeSlotRenderer inside the
     * pro card.
     */
    val compact: Boolean
    /**
     * Mode 0 casts its value to Boolean. Mode 1 casts it to SubscriptionUiState (imported as
     * PlanPrices) and reads the three prices and isLoading from it.
     */
    val proState: d2_2
    /**
     * Mode 1 compares its String? value with "monthly", "yearly" and "permanent". Mode 0 only
     * passes it to d9.w_2 with argument 6.
     */
    val planState: v0_2

    /**
     * Used for the screen body. Every field a mode-1 invoke casts is set here with the type that
     * cast expects.
     */
    constructor(
        context: Context,
        viewModel: SubscriptionViewModel,
        selectedPlans: d2_2,
        compact: Boolean,
        proState: d2_2,
        planState: v0_2
    ) {
        mode = 1
        primary = context
        secondary = viewModel
        this.selectedPlans = selectedPlans
        this.compact = compact
        this.proState = proState
        this.planState = planState
    }

    /**
     * Used for the bar actions. The parameters fill the fields under other names: isSelected goes
     * to primary and count goes to secondary.
     */
    constructor(
        compact: Boolean,
        proState: d2_2,
        isSelected: v0_2,
        selectedPlans: v0_2,
        planState: v0_2,
        count: v0_2
    ) {
        mode = 0
        this.compact = compact
        this.proState = proState
        primary = isSelected
        this.selectedPlans = selectedPlans
        this.planState = planState
        secondary = count
    }

    /**
     * Both modes take the same three arguments: p1 is the scope (t1_2 in mode 0, PaddingValues in mode 1),
     * p2 the composer, p3 an Int of flags. Any mode other than 0 takes the mode-1 branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Declared once and assigned in whichever branch runs. Its Int cast throws if p3 is not an
        // Int.
        val intVal: Int
        return when (mode) {
            0 -> {
                // These casts hold only because the mode-0 constructor stored a d2_2 in primary
                // and a v0_2 in secondary. A mismatch throws ClassCastException.
                val primaryState = primary as d2_2
                val secondaryState = secondary as v0_2
                val bar = p1 as t1_2
                val composer = p2 as Composer
                intVal = p3 as Int
                // When bits 1 and 2 (mask 6) of p3 are clear, 4 or 2 is ORed in from f(bar). For
                // example, p3 = 16 with f false gives 18.
                val changed = if ((intVal and 6) == 0) {
                    intVal or (if ((composer as x0.p_2).f(bar)) 4 else 2)
                } else {
                    intVal
                }
                // Drawing is skipped only when changed masked with 0x13 equals 18 and x() returns
                // true. For example, 18 and 0x13 = 18 reaches the x() test, while 2 and 0x13 = 2
                // draws without calling x().
                if ((changed and 0x13) != 18 || !(composer as x0.p_2).x()) {
                    val modifier = j1.n_2.a
                    d0.b_2.b(bar.a(modifier, 1.0f), composer)
                    // This is read before the branch so that the gate below can combine it with
                    // primary and the Set size.
                    val booleanValue = this.proState.getValue() as Boolean
                    val empty = x0.l.a
                    // With && binding before ||, the middle action is left out when both Booleans
                    // are false, when the Set has fewer than two entries, or when compact is set.
                    // For example, proState true with a three-entry Set and compact false shows
                    // it.
                    if (!booleanValue && !(primaryState.getValue() as Boolean) ||
                        (selectedPlans.getValue() as Set<*>).size < 2 || compact
                    ) {
                        // The empty branch still opens R with its own key and closes with
                        // p(false), so both branches leave the composer balanced.
                        val c1 = composer as x0.p_2
                        c1.R(1216014962)
                        c1.p(false)
                    } else {
                        val c1 = composer as x0.p_2
                        c1.R(1215669963)
                        // The d9.w_2 lambda is built only when G() returns the x0.l.a sentinel and
                        // is then passed to b0. Later calls reuse the stored object.
                        var o3 = c1.G()
                        if (o3 === empty) {
                            o3 = d9.w_2(this.planState, 6)
                            c1.b0(o3)
                        }
                        // The lambda is cast to Function0 and passed first, with d9.e_2.f as the
                        // fifth argument. The integers 196614 and 30 are passed unchanged.
                        h3_2.j(
                            o3 as Function0<Any?>,
                            null,
                            false,
                            null,
                            d9.e_2.f,
                            composer,
                            196614,
                            30
                        )
                        // The call on bar.a(modifier, 1.0f) runs before, between and after the
                        // actions. That makes three calls when the middle action shows and two
                        // when it does not.
                        d0.b_2.b(bar.a(modifier, 1.0f), composer)
                        c1.p(false)
                    }
                    // The last action is always drawn. Its lambda is built from secondary (the
                    // count state) with argument 7, again only on the sentinel.
                    val c2 = composer as x0.p_2
                    var o4 = c2.G()
                    if (o4 === empty) {
                        o4 = d9.w_2(secondaryState, 7)
                        c2.b0(o4)
                    }
                    h3_2.j(
                        o4 as Function0<Any?>,
                        null,
                        false,
                        null,
                        d9.e_2.g,
                        composer,
                        196614,
                        30
                    )
                    // This is the closing call on bar.a(modifier, 1.0f), after the final action.
                    d0.b_2.b(bar.a(modifier, 1.0f), composer)
                } else {
                    (composer as x0.p_2).L()
                }
                Unit
            }

            else -> {
                // Mode 1 casts primary to Context and secondary to SubscriptionViewModel. These
                // types match only if the first constructor was used.
                val context = primary as Context
                val viewModel = secondary as SubscriptionViewModel
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                intVal = p3 as Int
                // The same flag folding and skip test as mode 0 apply, with the PaddingValues
                // passed to f in place of the bar scope.
                val changed = if ((intVal and 6) == 0) {
                    intVal or (if ((composer as x0.p_2).f(padding)) 4 else 2)
                } else {
                    intVal
                }
                if ((changed and 0x13) != 18 || !(composer as x0.p_2).x()) {
                    // The outer modifier applies the incoming padding to
                    // androidx.compose.foundation.layout.d_2.c, then wraps it through w7.g_2.g
                    // with the state from w7.g_2.f(composer).
                    val scrollModifier = w7.g_2.g(
                        androidx.compose.foundation.layout.a_2.h(
                            androidx.compose.foundation.layout.d_2.c,
                            padding
                        ),
                        w7.g_2.f(composer)
                    )
                    // The 16f value is reused as the outer inset, the header corner shape size,
                    // and the spacer above the footer.
                    val padding16 = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(scrollModifier, padding16)
                    val centerAlignment = j1.b_2.o
                    val topArrangement = d0.i_2.c
                    // topArrangement and centerAlignment are reused for the header column, so both
                    // columns are built from the same pair.
                    val columnPolicy = d0.w_2.a(topArrangement, centerAlignment, composer, 48)
                    val c = composer as x0.p_2
                    // Each node here (outer column, header box, header column, plans column)
                    // follows the same sequence: read P and m(), build the modifier, call V, then
                    // call l(nodeFactory) when O is true or e0 otherwise. The policy, locals and
                    // modifier are then set through x0.d_2.R.
                    val columnHash = c.P
                    val columnLocals = c.m()
                    val columnModifier = j1.a_2.c(paddedModifier, composer)
                    val nodeFactory = i2.j_2.b
                    c.V()
                    // The branch on O decides between l(nodeFactory) and e0(). Every node below
                    // repeats this same check.
                    if (c.O) {
                        c.l(nodeFactory)
                    } else {
                        c.e0()
                    }
                    val setPolicy = i2.j_2.f
                    x0.d_2.R(setPolicy, columnPolicy, composer)
                    val setLocals = i2.j_2.e
                    x0.d_2.R(setLocals, columnLocals, composer)
                    val setHash = i2.j_2.g
                    // qe.d_2.v runs only when O is true or G() differs from the stored columnHash.
                    // Otherwise the hash step is skipped.
                    if (c.O || c.G() != columnHash) {
                        qe.d_2.v(columnHash, c, columnHash, setHash)
                    }
                    val setModifier = i2.j_2.d
                    x0.d_2.R(setModifier, columnModifier, composer)
                    val modifier = j1.n_2.a
                    // The header fills the width at 140f tall. Its background is built from the
                    // two-entry gradientColors array, with a k0.e_2.a(16f) shape.
                    val headerModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        140f
                    )
                    // Entry 0 comes from field c of h3_2.t(composer) and entry 1 from field p.
                    // Both are wrapped in q1.w_2.
                    val gradientColors = arrayOfNulls<q1.w_2>(2)
                    val startColor = h3_2.t(composer).c
                    gradientColors[0] = q1.w_2(startColor)
                    val endColor = h3_2.t(composer).p
                    gradientColors[1] = q1.w_2(endColor)
                    val headerBackground = androidx.compose.foundation.a_2.a(
                        headerModifier,
                        i9.s_2.u(j.a_2.x0(gradientColors)),
                        k0.e_2.a(padding16),
                        4
                    )
                    // The box node is nested inside the outer column. The header column opened
                    // below nests inside the box.
                    val boxPolicy = d0.p_2.e(j1.b_2.f, false)
                    val boxHash = c.P
                    val boxLocals = c.m()
                    val boxModifier = j1.a_2.c(headerBackground, composer)
                    c.V()
                    if (c.O) {
                        c.l(nodeFactory)
                    } else {
                        c.e0()
                    }
                    x0.d_2.R(setPolicy, boxPolicy, composer)
                    x0.d_2.R(setLocals, boxLocals, composer)
                    if (c.O || c.G() != boxHash) {
                        qe.d_2.v(boxHash, c, boxHash, setHash)
                    }
                    x0.d_2.R(setModifier, boxModifier, composer)
                    val headerPolicy = d0.w_2.a(topArrangement, centerAlignment, composer, 48)
                    val headerHash = c.P
                    val headerLocals = c.m()
                    val headerColumnModifier = j1.a_2.c(modifier, composer)
                    c.V()
                    if (c.O) {
                        c.l(nodeFactory)
                    } else {
                        c.e0()
                    }
                    x0.d_2.R(setPolicy, headerPolicy, composer)
                    x0.d_2.R(setLocals, headerLocals, composer)
                    if (c.O || c.G() != headerHash) {
                        qe.d_2.v(headerHash, c, headerHash, setHash)
                    }
                    x0.d_2.R(setModifier, headerColumnModifier, composer)
                    // Although named as pro state, the value comes from the selectedPlans field.
                    // It is read as a Boolean four times: for the icon, the title, the card choice
                    // and the trailing rows.
                    val isProState = selectedPlans
                    o2_2.b(
                        if (isProState.getValue() as Boolean) d1_2.i0() else j.a_2.s0(),
                        null,
                        androidx.compose.foundation.layout.d_2.j(modifier, 48f),
                        h3_2.t(composer).a,
                        composer,
                        432,
                        0
                    )
                    // Each title string comes paired with its own integer, which is passed beside
                    // it into m3.f_2.h. The pro branch uses sub_header_pro and the other uses
                    // sub_header_upgrade.
                    val titleRes: Int
                    val titleTextId: Int
                    if (isProState.getValue() as Boolean) {
                        titleRes = -467363950
                        titleTextId = R.string.sub_header_pro
                    } else {
                        titleRes = -467362506
                        titleTextId = R.string.sub_header_upgrade
                    }
                    val headerText = m3.f_2.h(
                        c,
                        titleRes,
                        titleTextId,
                        composer,
                        false
                    )
                    val headerStyle = h3_2.u(composer).headlineSmall
                    z7_2.b(
                        headerText,
                        null,
                        0L,
                        0L,
                        w2.k.g,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        headerStyle,
                        composer,
                        196608,
                        0,
                        65502
                    )
                    // The two p(true) calls close the header column and then the header box, in
                    // reverse of their opening order.
                    c.p(true)
                    c.p(true)
                    // The 24f spacer is used after the header, after the pro card, and at the very
                    // end.
                    val startLabel4 = 24f
                    d0.b_2.b(androidx.compose.foundation.layout.d_2.d(modifier, startLabel4), composer)
                    // The pro branch draws an h3_2.d container filling the width. Its content is a
                    // ComposeSlotRenderer(1, context, compact) slot, followed by a 24f spacer and
                    // the full-width sub_unlocked_features label.
                    if (isProState.getValue() as Boolean) {
                        c.R(-761214543)
                        h3_2.d(
                            androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                            null,
                            h3_2.q(h3_2.t(composer).c, composer),
                            null,
                            null,
                            f1.e_2.b(-87497734, ComposeSlotRenderer(1, context, compact), composer),
                            composer,
                            196614,
                            26
                        )
                        d0.b_2.b(androidx.compose.foundation.layout.d_2.d(modifier, startLabel4), composer)
                        val unlockedText = d1_2.m0(R.string.sub_unlocked_features, composer)
                        val textColor = h3_2.u(composer).labelLarge
                        z7_2.b(
                            unlockedText,
                            androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                            0L,
                            0L,
                            null,
                            0L,
                            c3.i_2(5),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            textColor,
                            composer,
                            48,
                            0,
                            65020
                        )
                        c.p(false)
                    } else {
                        // The non-pro branch lists five benefits, each with a title and a
                        // description string. The three plan options, purchase button and footer
                        // follow.
                        c.R(-758665971)
                        SubscriptionWidgets.benefitRow(
                            qc.b_2.x(),
                            d1_2.m0(R.string.benefit_unlimited_color_title, composer),
                            d1_2.m0(R.string.benefit_unlimited_color_desc, composer),
                            composer,
                            0
                        )
                        SubscriptionWidgets.benefitRow(
                            u1_2.w(),
                            d1_2.m0(R.string.benefit_exclusive_models_title, composer),
                            d1_2.m0(R.string.benefit_exclusive_models_desc, composer),
                            composer,
                            0
                        )
                        SubscriptionWidgets.benefitRow(
                            a2.d_2.u(),
                            d1_2.m0(R.string.benefit_trans_toolkit_title, composer),
                            d1_2.m0(R.string.benefit_trans_toolkit_desc, composer),
                            composer,
                            0
                        )
                        SubscriptionWidgets.benefitRow(
                            r7.u_2.p(),
                            d1_2.m0(R.string.benefit_ad_free_title, composer),
                            d1_2.m0(R.string.benefit_ad_free_desc, composer),
                            composer,
                            0
                        )
                        SubscriptionWidgets.benefitRow(
                            u1_2.D(),
                            d1_2.m0(R.string.benefit_comic_merging_title, composer),
                            d1_2.m0(R.string.benefit_comic_merging_desc, composer),
                            composer,
                            0
                        )
                        // The 32f spacer sits both above and below the plans column.
                        val spacing32 = 32f
                        d0.b_2.b(androidx.compose.foundation.layout.d_2.d(modifier, spacing32), composer)
                        val plansModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                        val endSpacing = 12f
                        // The plans column spaces its children by 12f through d0.i_2.g and aligns
                        // them with j1.b_2.n. endSpacing is also reused below as the button's
                        // corner size.
                        val plansPolicy = d0.w_2.a(
                            d0.i_2.g(endSpacing),
                            j1.b_2.n,
                            composer,
                            6
                        )
                        val plansHash = c.P
                        val plansLocals = c.m()
                        val plansColumnModifier = j1.a_2.c(plansModifier, composer)
                        c.V()
                        if (c.O) {
                            c.l(nodeFactory)
                        } else {
                            c.e0()
                        }
                        x0.d_2.R(setPolicy, plansPolicy, composer)
                        x0.d_2.R(setLocals, plansLocals, composer)
                        if (c.O || c.G() != plansHash) {
                            qe.d_2.v(plansHash, c, plansHash, setHash)
                        }
                        x0.d_2.R(setModifier, plansColumnModifier, composer)
                        // Each plan option takes a title, a subtitle, a price from PlanPrices, an
                        // equality test on planState, an optional badge and a selection lambda.
                        // Monthly passes null for the badge.
                        val upgradeRes = d1_2.m0(R.string.sub_plan_monthly_title, composer)
                        val upgradeRes2 = d1_2.m0(R.string.sub_plan_monthly_subtitle, composer)
                        val pricesState = this.proState
                        val price2 = (pricesState.getValue() as PlanPrices).monthlyPrice
                        val selectedPlan = this.planState
                        // A null or unrecognised plan String matches none of "monthly", "yearly"
                        // or "permanent", so no option is marked.
                        val isFlagSelected = (selectedPlan.getValue() as String?) == "monthly"
                        // The p9.d1_2 lambdas (argument 23 for monthly, 24 for yearly, 22 for
                        // permanent) are built only on the sentinel. They keep the planState
                        // captured on that first build.
                        var o5 = c.G()
                        val empty = x0.l.a
                        if (o5 === empty) {
                            o5 = p9.d1_2(selectedPlan, 23)
                            c.b0(o5)
                        }
                        SubscriptionWidgets.planOption(
                            upgradeRes,
                            upgradeRes2,
                            price2,
                            isFlagSelected,
                            null,
                            o5 as Function0<Any?>,
                            composer,
                            196608,
                            16
                        )
                        // Yearly adds the sub_badge_best_value badge and passes 0 as the last
                        // integer, where monthly passed 16.
                        val resId6 = d1_2.m0(R.string.sub_plan_yearly_title, composer)
                        val selectedFlags = d1_2.m0(R.string.sub_plan_yearly_subtitle, composer)
                        val durationDays = (pricesState.getValue() as PlanPrices).yearlyPrice
                        val disableShield = (selectedPlan.getValue() as String?) == "yearly"
                        val source3 = d1_2.m0(R.string.sub_badge_best_value, composer)
                        var o6 = c.G()
                        if (o6 === empty) {
                            o6 = p9.d1_2(selectedPlan, 24)
                            c.b0(o6)
                        }
                        SubscriptionWidgets.planOption(
                            resId6,
                            selectedFlags,
                            durationDays,
                            disableShield,
                            source3,
                            o6 as Function0<Any?>,
                            composer,
                            196608,
                            0
                        )
                        // Permanent adds the sub_badge_lifetime badge. Its price comes from
                        // permanentPrice.
                        val resId7 = d1_2.m0(R.string.sub_plan_permanent_title, composer)
                        val resId8 = d1_2.m0(R.string.sub_plan_permanent_subtitle, composer)
                        val fontSize2 = (pricesState.getValue() as PlanPrices).permanentPrice
                        val autoRestartFlags = (selectedPlan.getValue() as String?) == "permanent"
                        val heightDp3 = d1_2.m0(R.string.sub_badge_lifetime, composer)
                        var o7 = c.G()
                        if (o7 === empty) {
                            o7 = p9.d1_2(selectedPlan, 22)
                            c.b0(o7)
                        }
                        SubscriptionWidgets.planOption(
                            resId7,
                            resId8,
                            fontSize2,
                            autoRestartFlags,
                            heightDp3,
                            o7 as Function0<Any?>,
                            composer,
                            196608,
                            0
                        )
                        // This p(true) closes the plans column before the spacer, button and
                        // footer, which belong to the outer column.
                        c.p(true)
                        d0.b_2.b(androidx.compose.foundation.layout.d_2.d(modifier, spacing32), composer)
                        // The button fills the width at 56f tall, with corners from k0.e_2.a(12f).
                        val fillMaxHeight = androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                            56f
                        )
                        val restedCornerRadius = k0.e_2.a(endSpacing)
                        // The button's enabled argument is the negation of isLoading, so it is off
                        // while prices load.
                        val source8 = !((pricesState.getValue() as PlanPrices).isLoading)
                        // The non-short-circuit `or` makes both h calls run on every pass. A true
                        // result from either one rebuilds the purchase action.
                        val shouldUseMainDispatcher = c.h(context) or c.h(viewModel)
                        var o8 = c.G()
                        // Unlike the plan lambdas, SubscriptionPurchaseAction is also rebuilt
                        // whenever h flags context or viewModel. Each build captures the current
                        // context, view model and planState.
                        if (shouldUseMainDispatcher || o8 === empty) {
                            o8 = SubscriptionPurchaseAction(
                                context,
                                viewModel,
                                selectedPlan
                            )
                            c.b0(o8)
                        }
                        // The label slot wraps a SubscriptionButtonLabel built from the prices
                        // state and planState. The constant 918091923 is passed alongside it to
                        // f1.e_2.b.
                        h3_2.b(
                            o8 as Function0<Any?>,
                            fillMaxHeight,
                            source8,
                            restedCornerRadius,
                            null,
                            null,
                            null,
                            null,
                            f1.e_2.b(918091923, SubscriptionButtonLabel(pricesState, selectedPlan), composer),
                            composer,
                            805306416,
                            496
                        )
                        d0.b_2.b(androidx.compose.foundation.layout.d_2.d(modifier, padding16), composer)
                        // "permanent" selects sub_one_time_payment_desc. Any other value, null
                        // included, selects sub_recurring_billing_desc, each paired with its own
                        // integer for m3.f_2.h.
                        val footerGroup: Int
                        val footerRes: Int
                        if ((selectedPlan.getValue() as String?) == "permanent") {
                            footerGroup = 945483833
                            footerRes = R.string.sub_one_time_payment_desc
                        } else {
                            footerGroup = 945485626
                            footerRes = R.string.sub_recurring_billing_desc
                        }
                        val footerText = m3.f_2.h(c, footerGroup, footerRes, composer, false)
                        val footerStyle = h3_2.u(composer).bodySmall
                        z7_2.b(
                            footerText, null, h3_2.t(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            footerStyle, composer, 0, 0, 65530
                        )
                        c.p(false)
                    }
                    // In the pro case, the five benefit titles from the non-pro list are shown
                    // again. Each uses the shared sub_benefit_active text as its description.
                    if (isProState.getValue() as Boolean) {
                        c.R(-754414414)
                        val activeText = d1_2.m0(R.string.sub_benefit_active, composer)
                        SubscriptionWidgets.benefitRow(
                            qc.b_2.x(),
                            d1_2.m0(R.string.benefit_unlimited_color_title, composer),
                            activeText,
                            composer,
                            0
                        )
                        SubscriptionWidgets.benefitRow(
                            u1_2.w(),
                            d1_2.m0(R.string.benefit_exclusive_models_title, composer),
                            activeText,
                            composer,
                            0
                        )
                        SubscriptionWidgets.benefitRow(
                            a2.d_2.u(),
                            d1_2.m0(R.string.benefit_trans_toolkit_title, composer),
                            activeText,
                            composer,
                            0
                        )
                        SubscriptionWidgets.benefitRow(
                            r7.u_2.p(),
                            d1_2.m0(R.string.benefit_ad_free_title, composer),
                            activeText,
                            composer,
                            0
                        )
                        SubscriptionWidgets.benefitRow(
                            u1_2.D(),
                            d1_2.m0(R.string.benefit_comic_merging_title, composer),
                            activeText,
                            composer,
                            0
                        )
                        c.p(false)
                    } else {
                        // The non-pro case opens and closes an empty R/p pair, keeping this group
                        // balanced like the other branch.
                        c.R(-753759973)
                        c.p(false)
                    }
                    // This final 24f spacer sits after every other child of the outer column.
                    d0.b_2.b(androidx.compose.foundation.layout.d_2.d(modifier, startLabel4), composer)
                    // This closes the outer column opened at the start of mode 1. It is the last
                    // of the four node closes.
                    c.p(true)
                } else {
                    (composer as x0.p_2).L()
                }
                Unit
            }
        }
    }
}
