/*
 * Renders one item of a lazy list through a four-argument lambda, and kind picks the item type: 0
 * draws a selectable name chip, 1 draws a source card with a favicon URL, 2 draws a full-width
 * button for a text line, and any other kind draws an image from a Uri. Each call gets a scope, an
 * index into items, the composer and a changed bitmask. Every branch works out which inputs
 * differ, returns early when none did, and otherwise reads items[index] and builds the content.
 * Values kept across calls, such as click lambdas, are read with G and stored with b0, and are
 * rebuilt only when their keys differ.
 */
package app.reader.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import app.actions.ActionLambda
import app.media.UriImage
import app.widgets.ButtonContentLambda
import app.task.h1_2
import kotlin.jvm.internal.Lambda
import t0.g1_2
import t0.h3_2
import t0.i1_2
import t0.j7_2
import x0.d2_2
import x0.p
import t0.Q

/** Item content of the reader's lazy lists; [kind] selects which list the item belongs to. */
@Suppress("UNCHECKED_CAST")
class ReaderSlotLambda(
        private val captured: Any?,
        private val items: List<Any?>,
        private val kind: Int,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * p1 is the item scope, p2 the Int index, p3 the Composer and p4 the changed bits; items must
     * hold the element type the chosen branch casts to, and captured the matching state or
     * callback, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Only 0, 1 and 2 have their own branch; every other kind value is treated as a list of
        // Uris.
        when (kind) {
            0 -> {
                val scope = p1 as e0.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val selected = captured as x0.v0_2
                var dirty = changed
                // When the low two bits of changed are zero, the caller said nothing about scope,
                // so the composer is asked instead: 4 marks it changed and 2 marks it unchanged.
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as x0.p_2).f(scope)) 4 else 2)
                }
                // Index works the same way in bits 0x10 and 0x20: 32 means changed, 16 means
                // unchanged.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as x0.p_2).d(index)) 32 else 16)
                }
                // Neither scope nor index changed: let the composer skip this item
                if ((dirty and 0x93) == 146) {
                    val skipping = composer as x0.p_2
                    // Example: unchanged scope (2), unchanged index (16) and bit 0x80 from changed
                    // give dirty & 0x93 = 0x92 = 146; the early return also needs x() to be true,
                    // and L() is called before returning.
                    if (skipping.x()) {
                        skipping.L()
                        return
                    }
                }
                // An index outside items throws here.
                val name = items[index] as String
                val composerImpl = composer as x0.p_2
                composerImpl.R(2069912838)
                // Names are compared by string equality, so a null selection leaves every chip
                // unselected, and duplicate names would all show as selected.
                val isSelected = (selected.value as String?) == name
                val modifier = androidx.compose.foundation.layout.d_2.n(j1.n_2.a, 50)
                        .then(androidx.compose.foundation.layout.d_2.b)
                val nameChanged = composerImpl.f(name)
                var onClick = composerImpl.G()
                // The lambda is rebuilt only when the name differs or G returned the x0.l.a
                // marker, so the name it captures always matches this item.
                if (nameChanged || onClick === x0.l.a) {
                    onClick = ClickLambda(0, name, selected)
                    composerImpl.b0(onClick)
                }
                // border stays null for unselected items, so only the selected chip gets the
                // 2-wide outline in the scheme's a color.
                var border: y.m_2? = null
                val clickableModifier =
                        androidx.compose.foundation.a_2.e(modifier, false, null, onClick as () -> Unit, 7)
                val shape = k0.e_2.a(6)
                // The container color is the scheme's r color at 0.3 alpha, and it is the same
                // whether or not the chip is selected.
                val containerColor = q1.w_2.b(0.3f, (composerImpl.k(i1_2.a) as g1_2).r)
                // Each path calls R with its own key before the shared p(false) that follows the
                // if.
                if (isSelected) {
                    composerImpl.R(-764495315)
                    border = wl.b_2.a(2, (composerImpl.k(i1_2.a) as g1_2).a)
                } else {
                    composerImpl.R(2070506021)
                }
                composerImpl.p(false)
                j7_2.a(
                        clickableModifier, shape, containerColor, 0L, 0.0f, 0.0f, border,
                        f1.e_2.b(741660115, TextContentLambda(name, 0), composerImpl),
                        composerImpl, 12607488, 40
                )
                // This p(false) pairs with the R call made before the item content.
                composerImpl.p(false)
            }
            1 -> {
                val scope = p1 as f0.m_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val onSourceClick = captured as (WebSource) -> Unit
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as x0.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as x0.p_2).d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return
                    }
                }
                val source = items[index] as WebSource
                val composerImpl = composer as x0.p_2
                composerImpl.R(-1175686132)
                val url = source.url
                // logoUrl starts as the source's own logo and is replaced only when a favicon URL
                // is built.
                var logoUrl = source.logoUrl
                val urlsChanged = composerImpl.f(url) or composerImpl.f(logoUrl)
                var favicon = composerImpl.G()
                // The favicon URL is recomputed only when url or logoUrl differs, or when G
                // returns the marker.
                if (urlsChanged || favicon === x0.l.a) {
                    try {
                        val host = Uri.parse(url).host
                        logoUrl = "https://www.google.com/s2/favicons?domain=" +
                                (host?.removePrefix("www.") ?: url) + "&sz=128"
                    } catch (e: Exception) {
                        // Keep the source's own logo URL
                    }
                    // Whichever value survives, built or fallback, is stored so later calls reuse
                    // it.
                    composerImpl.b0(logoUrl)
                    favicon = logoUrl
                }
                val faviconUrl = favicon as String
                val name = source.name
                val color = source.color
                // The click lambda is rebuilt when either the callback or the source differs.
                val clickChanged = composerImpl.f(onSourceClick) or composerImpl.f(source)
                var onClick = composerImpl.G()
                if (clickChanged || onClick === x0.l.a) {
                    onClick = ClickLambda(1, onSourceClick, source)
                    composerImpl.b0(onClick)
                }
                SourceCard(name, faviconUrl, color, onClick as () -> Unit, null, composerImpl, 0, 16)
                composerImpl.p(false)
            }
            2 -> {
                val scope = p1 as e0.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val clipboard = captured as h1_2
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as x0.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as x0.p_2).d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return
                    }
                }
                val text = items[index] as String
                val composerImpl = composer as x0.p_2
                composerImpl.R(825291840)
                // The flag is created with false only when G returns the marker, and no key is
                // checked, so a changed text at the same index does not reset it.
                var highlightState = composerImpl.G()
                if (highlightState === x0.l.a) {
                    highlightState = x0.d_2.K(false, x0.o0_2.g)
                    composerImpl.b0(highlightState)
                }
                val highlighted = highlightState as x0.v0_2
                // The clipboard is checked with h and the text with f; the lambda also captures
                // the highlight flag.
                val clickChanged = composerImpl.h(clipboard) or composerImpl.f(text)
                var onClick = composerImpl.G()
                if (clickChanged || onClick === x0.l.a) {
                    onClick = ActionLambda(clipboard, text, highlighted, 3)
                    composerImpl.b0(onClick)
                }
                val modifier = androidx.compose.foundation.layout.d_2.c(j1.n_2.a, 1.0f)
                val containerColor: Long
                // Highlighted items use the scheme's c color at 0.3 alpha and others use q1.w_2.h;
                // the content color is then derived from that container color.
                if (highlighted.value as Boolean) {
                    composerImpl.R(1827752034)
                    containerColor = q1.w_2.b(0.3f, (composerImpl.k(i1_2.a) as g1_2).c)
                    composerImpl.p(false)
                } else {
                    composerImpl.R(1827754427)
                    composerImpl.p(false)
                    containerColor = q1.w_2.h
                }
                val contentColor = i1_2.b(containerColor, composerImpl)
                val disabledContainerColor = q1.w_2.i
                // The disabled content color is the derived content color at 0.38 alpha, while the
                // disabled container color is q1.w_2.i.
                val disabledContentColor = q1.w_2.b(0.38f, i1_2.b(containerColor, composerImpl))
                val scheme = composerImpl.k(i1_2.a) as g1_2
                // Default colors are built once and cached on the color scheme
                var colors = scheme.Q
                if (colors == null) {
                    // All four defaults derive from i1_2.d(scheme, 35); only the last one is
                    // dimmed to 0.38 alpha.
                    colors = t0.n0_2(
                            i1_2.d(scheme, 35),
                            i1_2.a(scheme, i1_2.d(scheme, 35)),
                            i1_2.d(scheme, 35),
                            q1.w_2.b(0.38f, i1_2.a(scheme, i1_2.d(scheme, 35)))
                    )
                    scheme.Q = colors
                }
                // The button content receives the index as well as the text and the highlight
                // flag.
                h3_2.m(
                        onClick as () -> Unit, modifier, false, null,
                        colors.a(containerColor, contentColor, disabledContainerColor, disabledContentColor),
                        null, null,
                        f1.e_2.b(-589122343, ButtonContentLambda(index, text, highlighted), composerImpl),
                        composerImpl, 100663344
                )
                composerImpl.p(false)
            }
            else -> {
                val scope = p1 as e0.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as x0.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as x0.p_2).d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return
                    }
                }
                // captured must be a d2_2 whose value is a Boolean; that Boolean is passed to
                // UriImage with the item's Uri.
                val uri = items[index] as Uri
                val composerImpl = composer as x0.p_2
                composerImpl.R(-1426725291)
                UriImage(uri, (captured as d2_2).value as Boolean, composerImpl, 0)
                composerImpl.p(false)
            }
        }
    }
}
