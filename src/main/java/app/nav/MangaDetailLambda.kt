/*
 * Supplies five Compose content bodies behind one Function2 object, chosen by kind, each taking
 * the composer as its first argument and an Int of change flags as its second. Every branch reads
 * or passes on the same two state holders. Kinds 0 and 2 build a layout node holding text and
 * input fields bound to them, kinds 1 and 3 emit an h3_2.j button whose click lambda receives both
 * holders, and any other kind shows a clickable title. Click and change lambdas are built only
 * when G() returns the x0.l.a marker and are then passed to b0.
 */
package app.nav

import androidx.compose.runtime.Composer
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.MangaEntity
import io.bidmachine.d1_2
import app.reader.ui.DialogLambdas
import app.reader.ui.StatePairActionLambda
import app.ui.ActionLambdas
import app.ui.StateActionLambda
import t0.h3_2
import t0.v7_2
import t0.w4_2
import t0.z7_2
import x0.O
import x0.P
import x0.p
import x0.v0_2

/**
 * What each holder must contain depends on kind: a Set for contentState in kind 0, Strings for
 * both in kind 2, and a MangaEntity or null for contentState in the default branch. Any other
 * content makes the matching cast throw ClassCastException.
 */
class MangaDetailLambda(
    @JvmField val contentState: v0_2,
    @JvmField val labelState: v0_2,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Kind values 0 to 3 have their own branches, and every other value, negative ones
        // included, falls to the title branch.
        when (kind) {
            0 -> {
                val composer = o as Composer
                // Only the low two bits of the flags are tested: a value of 6 gives 6 and 3 = 2,
                // so if x() is also true, L() runs and nothing is emitted. A value of 5 gives 1,
                // and the body is emitted.
                if (((o1 as Int) and 3) == 2 && (composer as x0.p_2).x()) {
                    (composer as x0.p_2).L()
                } else {
                    // The last argument is 0 here but 6 in kind 2, which also passes a spacing
                    // value to the arrangement.
                    val measurePolicy = d0.w_2.a(d0.i_2.c, j1.b_2.n, composer, 0)
                    val composerImpl = composer as x0.p_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifierCompanion = j1.n_2.a
                    val materializedModifier = j1.a_2.c(modifierCompanion, composer)
                    val nodeFactory = i2.j_2.b
                    // The calls from V() through the R setters must come before the child content,
                    // and p(true) at the end closes the node. Moving children above the setters or
                    // dropping p(true) would unbalance the sequence.
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    x0.d_2.R(i2.j_2.f, measurePolicy, composer)
                    x0.d_2.R(i2.j_2.e, localMap, composer)
                    val setKeyHash = i2.j_2.g
                    // The key hash is pushed only when O is set or the stored value G() returns
                    // differs from the P read above.
                    if (composerImpl.O || composerImpl.G() != keyHash) {
                        qe.d_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    x0.d_2.R(i2.j_2.d, materializedModifier, composer)
                    // The format argument is the size of the set held in contentState, so a set of
                    // 3 elements fills the string's placeholder with 3. The large trailing number
                    // is a bit mask passed unchanged.
                    z7_2.b(d1_2.n0(R.string.main_merge_desc, arrayOf<Any>((contentState.value as Set<*>).size), composer), null,
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    d0.b_2.b(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 16f), composer)
                    val labelField = labelState
                    val value = labelField.value as String
                    // A fraction of 1.0 is passed so the field takes the full value of that
                    // measure.
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    // Reuse the remembered change handler, creating it on first composition
                    var onValueChange = composerImpl.G()
                    if (onValueChange === x0.l.a) {
                        // Kind 0 of StateUpdateLambda is tied to labelState, the same holder whose
                        // value the field shows. This is how typed text reaches the state.
                        onValueChange = StateUpdateLambda(labelField, 0)
                        composerImpl.b0(onValueChange)
                    }
                    v7_2.a(value, onValueChange as Function1<String, Unit>, fillModifier, false, null, FieldLambdas.textFieldLabel, null, null, null, null, true, 0, 0, null,
                        null, composer, 1573296, 12582912, 8257464)
                    composerImpl.p(true)
                }
                return Unit
            }
            1 -> {
                val composer = o as Composer
                if (((o1 as Int) and 3) == 2 && (composer as x0.p_2).x()) {
                    (composer as x0.p_2).L()
                } else {
                    val composerImpl = composer as x0.p_2
                    var onClick = composerImpl.G()
                    if (onClick === x0.l.a) {
                        // Kinds 1 and 3 differ only in the StatePairActionLambda kind (0 or 1) and
                        // the icon lambda they pass.
                        onClick = StatePairActionLambda(contentState, labelState, 0)
                        composerImpl.b0(onClick)
                    }
                    h3_2.j(onClick as Function0<Unit>, null, false, null, DialogLambdas.actionIcon, composerImpl, 196614, 30)
                }
                return Unit
            }
            2 -> {
                val composer = o as Composer
                if (((o1 as Int) and 3) == 2 && (composer as x0.p_2).x()) {
                    (composer as x0.p_2).L()
                } else {
                    // The spacing of 12 sets both the arrangement gap and the shape of both
                    // fields, so changing it changes all three.
                    val spacing = 12f
                    val measurePolicy = d0.w_2.a(d0.i_2.g(spacing), j1.b_2.n, composer, 6)
                    val composerImpl = composer as x0.p_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifierCompanion = j1.n_2.a
                    val materializedModifier = j1.a_2.c(modifierCompanion, composer)
                    val nodeFactory = i2.j_2.b
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    x0.d_2.R(i2.j_2.f, measurePolicy, composer)
                    x0.d_2.R(i2.j_2.e, localMap, composer)
                    val setKeyHash = i2.j_2.g
                    if (composerImpl.O || composerImpl.G() != keyHash) {
                        qe.d_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    x0.d_2.R(i2.j_2.d, materializedModifier, composer)
                    val firstField = contentState
                    val str = firstField.value as String
                    val firstModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    val firstShape = k0.e_2.a(spacing)
                    var onFirstChange = composerImpl.G()
                    // The marker is read once and reused for both handler checks below.
                    val empty = x0.l.a
                    if (onFirstChange === empty) {
                        // The two fields use StateUpdateLambda kinds 7 and 8 on different holders.
                        // Swapping them would send one field's edits to the other field's state.
                        onFirstChange = StateUpdateLambda(firstField, 7)
                        composerImpl.b0(onFirstChange)
                    }
                    w4_2.a(str, onFirstChange as Function1<String, Unit>, firstModifier, false, null, DialogLambdas.firstFieldLabel, null, null, null, null, null, null,
                        true, 0, 0, firstShape, null, composer, 1573296, 6160312)
                    val secondField = labelState
                    val secondValue = secondField.value as String
                    val secondModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    val secondShape = k0.e_2.a(spacing)
                    var onSecondChange = composerImpl.G()
                    if (onSecondChange === empty) {
                        onSecondChange = StateUpdateLambda(secondField, 8)
                        composerImpl.b0(onSecondChange)
                    }
                    // Only the second field receives a placeholder lambda, which is why its first
                    // flag value differs from the first field's.
                    w4_2.a(secondValue, onSecondChange as Function1<String, Unit>, secondModifier, false, null, DialogLambdas.secondFieldLabel, DialogLambdas.secondFieldPlaceholder, null, null, null, null,
                        null, true, 0, 0, secondShape, null, composer, 14156208, 6160184)
                    composerImpl.p(true)
                }
                return Unit
            }
            3 -> {
                val composer = o as Composer
                if (((o1 as Int) and 3) == 2 && (composer as x0.p_2).x()) {
                    (composer as x0.p_2).L()
                } else {
                    val composerImpl = composer as x0.p_2
                    var onClick = composerImpl.G()
                    if (onClick === x0.l.a) {
                        onClick = StatePairActionLambda(contentState, labelState, 1)
                        composerImpl.b0(onClick)
                    }
                    h3_2.j(onClick as Function0<Unit>, null, false, null, ActionLambdas.actionIcon, composerImpl, 196614, 30)
                }
                return Unit
            }
            else -> {
                val composer = o as Composer
                if (((o1 as Int) and 3) == 2 && (composer as x0.p_2).x()) {
                    (composer as x0.p_2).L()
                } else {
                    // A null entity and an entity whose title is null both take the fallback path.
                    val mangaEntity = contentState.value as MangaEntity?
                    var title: String? = mangaEntity?.title
                    // Fall back to the generic title while the manga is not loaded
                    if (title == null) {
                        val composerImpl = composer as x0.p_2
                        // The fallback resolves manga_detail_title under key -382987850, while the
                        // other path calls R with key -382988346 and then p(false). Each path
                        // therefore issues its own matching pair of calls.
                        title = m3.f_2.i(composerImpl, -382987850, R.string.manga_detail_title, composerImpl, false)
                    } else {
                        val composerImpl = composer as x0.p_2
                        composerImpl.R(-382988346)
                        composerImpl.p(false)
                    }
                    val composerImpl = composer as x0.p_2
                    var onTitleClick = composerImpl.G()
                    if (onTitleClick === x0.l.a) {
                        // Clicking the title runs StateActionLambda kind 13 on labelState, not on
                        // the holder the title comes from.
                        onTitleClick = StateActionLambda(labelState, 13)
                        composerImpl.b0(onTitleClick)
                    }
                    val onClick = onTitleClick as Function0<Unit>
                    // The modifier from a_2.e wraps the click lambda, which makes the whole text
                    // clickable. The values 2 and 1 among the positional arguments go to text
                    // parameters left at defaults in kind 0.
                    z7_2.b(title, androidx.compose.foundation.a_2.e(j1.n_2.a, false, null, onClick, 7), 0L, 0L, null, 0L,
                        null, 0L, 2, false, 1, 0, null, composerImpl, 0, 3120, 120828)
                }
                return Unit
            }
        }
    }
}
