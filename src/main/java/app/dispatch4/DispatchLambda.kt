/*
 * Runs many unrelated one-argument callbacks through one Lambda class. Each instance stores a
 * captured object and an integer kind. invoke switches on kind, casts the input and the captured
 * object to the types that branch expects, and runs that branch. Both fields are vals, so an
 * instance keeps its branch and capture for life. The branches copy graphics-layer properties,
 * build cached border drawings, accumulate drag offsets, shut down a recomposer, describe edit
 * commands and aggregate detector samples. A value of the wrong type for its kind makes the cast
 * throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch4

import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.os.Build
import android.os.CancellationSignal
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import com.ironsource.qh
import g0.r0
import io.b1_2
import io.s0_2
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda
import q1.j0_2
import q1.k0_2
import q1.l0_2
import q1.m0_2
import q1.o0_2
import q1.p0_2
import q1.t0_2
import q1.x0_2
import q1.y0_2
import t0.y3
import x0.d2_2
import x0.i1_2
import x0.l1_2

/**
 * Every constructor passes arity 1 to Lambda. Kinds 0 to 27 select their own branches, and any
 * other value falls into the final branch.
 */
class DispatchLambda : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Branch selector read by invoke. It is set once per constructor and exposed to Java as a
     * plain field through JvmField.
     */
    @JvmField
    val kind: Int

    /**
     * The single object a branch closes over. Its runtime type must match the cast performed by
     * the branch for this kind.
     */
    @JvmField
    val captured: Any?

    constructor(captured: Any?) : super(1) {
        // This constructor fixes kind 0 and casts the capture to an array, so a non-array fails at
        // construction rather than at the first invoke.
        this.kind = 0
        this.captured = captured as Array<*>
    }

    /**
     * General constructor: the caller must pair kind with a captured value of the matching type,
     * and nothing is checked here.
     */
    constructor(captured: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Kind 24 captures the command that its formatted output marks with a leading ' > '.
     */
    constructor(command: x2.j_2, source: v8.h_2) : super(1) {
        this.kind = 24
        this.captured = command
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Every branch yields a value. Branches that only cause side effects return Unit, so the
        // declared result stays Any?.
        return when (kind) {
            0 -> {
                // The input may be any Number and is truncated by toInt. An index outside the
                // array throws, and so does a non-Long element.
                val index = (input as Number).toInt()

                (captured as Array<*>)[index] as Long
            }

            1 -> {
                val command = input as x2.j_2

                (captured as n0.w_2).a(command)
                Unit
            }

            2 -> {
                // The captured block runs against the scope first, then b is called on the same
                // scope seen as another type, so b observes what the block set.
                val scope = input as s1.c_2

                (captured as n9.i_2).invoke(scope)
                (scope as i2.g0_2).b()
                Unit
            }

            3 -> {
                val scope = input as t0_2
                val element = captured as ShadowGraphicsLayerElement

                // Elevation is multiplied by scope.a(): for example, elevation 4 with a() of 2.5
                // passes 10 to n.
                val elevation = element.a
                scope.n(scope.a() * elevation)
                scope.p(element.b)
                scope.g(element.c)
                scope.d(element.d)
                scope.r(element.e)
                Unit
            }

            4 -> {
                // Only a non-null throwable cancels the signal. A null input does nothing.
                if ((input as Throwable?) != null) {
                    (captured as CancellationSignal).cancel()
                }

                Unit
            }

            5 -> {
                // Passes the captured object's a field, not the object itself, alongside the
                // input.
                p2.s_2.f(input as p2.u_2, (captured as p2.g_2).a)
                Unit
            }

            6 -> {
                (input as MutableList<Any?>).add((captured as r0).invoke() as Float)
                true
            }

            7 -> {
                val scope = input as t0_2
                val layer = captured as x0_2

                scope.l(layer.b)
                scope.m(layer.c)
                scope.b(layer.d)
                // These two properties are forced to zero rather than copied from the layer.
                scope.w(0f)
                scope.J(0f)
                scope.n(layer.e)
                // Fields k and l_3 are written directly, marking their change bits
                val targetK = layer.f
                if (scope.k != targetK) {
                    // Bit 0x400 is set only when k actually differs, so reapplying the same layer
                    // does not set this bit again.
                    scope.b = scope.b or 0x400
                    scope.k = targetK
                }
                val targetL = layer.g
                if (scope.l_3 != targetL) {
                    // Bit 0x800 likewise flags l_3 only on a real change.
                    scope.b = scope.b or 0x800
                    scope.l_3 = targetL
                }
                scope.v(layer.h)
                scope.p(layer.i)
                scope.g(layer.j)
                // j is reset to null here whatever the layer holds.
                scope.j(null)
                scope.d(layer.k)
                scope.r(layer.l)
                Unit
            }

            8 -> {
                val mediaUrl = input as String
                // Returns the url paired with the file f resolves, or null when f returns null.
                val file = (captured as qo.o_2).f(mediaUrl)

                if (file != null) Pair(mediaUrl, file) else null
            }

            9 -> {
                val file = input as File

                // Increments b on the captured object for each regular file while returning the
                // same test, so one pass can filter and count.
                val isFile = file.isFile
                if (isFile) {
                    (captured as kotlin.jvm.internal.z_2).b++
                }
                isFile
            }

            10 -> {
                val scope = input as t0_2
                val progress = ((captured as x.d_2).d() as Number).toFloat()

                val numerator = y3.d(scope, progress)
                val denominator = y3.e(scope, progress)

                // The quotient falls back to 1 when the denominator is 0. For example, 3 over 2
                // gives 1.5, while any value over 0 gives 1.
                scope.m(if (denominator != 0f) numerator / denominator else 1f)
                scope.v(y3.c)
                Unit
            }

            11 -> {
                // Shifting right by 32 and truncating to Int keeps only the upper half: packed
                // 0x0000000500000007 yields 5.
                val packed = (input as d3.j_2).a

                // The upper 32 bits hold the first coordinate
                (captured as ParcelableSnapshotMutableIntState).h((packed shr 32).toInt())
                Unit
            }

            // Ignores the input and returns whatever j0 gives for the fixed argument 56.
            12 -> {
                (captured as d3.b_2).j0(56)
            }

            13 -> {
                val drawScope = input as s1.e_2
                val layer = captured as t1.b_2

                val clipPath = layer.l
                // Clipping happens only when n and v are both true and a clip path exists.
                // Otherwise the draw block runs unclipped.
                if (layer.n && layer.v && clipPath != null) {
                    val drawBlock = layer.d
                    val drawContext = drawScope.C()
                    // The size is read and a save is issued before clipping, so the finally call
                    // receives savedSize even if the draw block throws.
                    val savedSize = drawContext.G()
                    drawContext.E().p()

                    try {
                        ((drawContext.c as s0_2).c as pd.c_2).E().l(clipPath)
                        (drawBlock as Function1<s1.e_2, Any?>).invoke(drawScope)
                    } finally {
                        w1.f0_2.o(drawContext, savedSize)
                    }
                } else {
                    (layer.d as Function1<s1.e_2, Any?>).invoke(drawScope)
                }

                Unit
            }

            14 -> {
                // Identity, not equals, decides whether the input is the captured object itself,
                // which is rendered as (this).
                if (input === (captured as u.y_2)) "(this)"
                else input.toString()
            }

            15 -> {
                (captured as v1.b_2).onDraw(input as s1.e_2)
                Unit
            }

            16 -> {
                val results = input as List<*>
                val detector = captured as vn.d_2

                // The whole aggregation runs only while a() is true. Otherwise the list is
                // ignored.
                if (detector.a()) {
                    // Weighted share of positive samples decides the outcome
                    var positiveWeight = 0.0
                    var totalWeight = 0.0
                    for (item in results) {
                        val sample = item as io.p_2
                        // Each sample adds its weight to the total and, when its flag a is set, to
                        // the positive sum as well.
                        val weight = sample.b.c

                        if (sample.a) {
                            positiveWeight += weight.toDouble()
                        }
                        totalWeight += weight.toDouble()
                    }

                    // An empty or zero-weight list gives ratio 0. For example, positive weight 3
                    // out of a total of 4 gives 0.75, which reaches an f of 0.7.
                    val ratio = if (totalWeight == 0.0) 0.0 else positiveWeight / totalWeight
                    val config = detector.c
                    val thresholdReached = ratio >= config.f

                    // With config.c false every outcome is reported. With it true, only outcomes
                    // that reach the threshold are reported.
                    if (!config.c || thresholdReached) {
                        // The score collapses to 1.0 or 0.0. The result also carries the
                        // milliseconds elapsed since k and the raw sample list.
                        val result = io.s_2(
                            if (thresholdReached) {
                                1.0
                            } else {
                                0.0
                            },
                            detector.a_5,
                            detector.b,
                            System.currentTimeMillis() - detector.k,
                            results
                        )
                        // Unless config d is set, a result equal to one already in f is neither
                        // stored nor sent.
                        if (detector.c.d || !detector.f.contains(result)) {
                            detector.f.add(result)
                            // a() is checked a second time before notifying.
                            if (detector.a()) {
                                mr.a_2.k("BrokenCreativeDetector", "Notify detector result: %s", false, result)
                                val notifier = detector.d
                                val session = notifier.c as tn.z_2
                                // The listener is skipped when the session's atomic flag is set or
                                // when no listener is registered.
                                if (!(session.c.e as AtomicBoolean).get()) {
                                    val listener = session.i
                                    if (listener != null) {
                                        listener.m(result)
                                    }
                                }
                            }
                        }
                    }

                    val policy = detector.c.e

                    // b() runs when the outcome matches the policy or the policy is Never.
                    // Otherwise flag i is set. For example, ValidCreative with the threshold
                    // missed sets i.
                    if (policy == b1_2.ValidCreative && thresholdReached ||
                        policy == b1_2.BrokenCreative && !thresholdReached ||
                        policy == b1_2.Never
                    ) {
                        detector.b()
                    } else {
                        detector.i.set(true)
                    }
                }

                Unit
            }

            17 -> {
                // Looks the input up through d of the captured object. A missing entry yields
                // packed value 0 instead of null.
                val state = (captured as w.m_2<*>).d.e(input) as d2_2?

                val packed = if (state != null) (state.value as d3.j_2).a else 0L
                d3.j_2(packed)
            }

            18 -> {
                val color = input as x.p_2
                val colorSpace = captured as r1.c_2

                // Channels b and a are clamped to 0..1, and c and d to -0.5..0.5, before the color
                // is built and converted into the captured space. For example, c of 0.8 becomes
                // 0.5.
                q1.w_2(
                    q1.w_2.a(
                        p0_2.b(
                            color.b.coerceIn(0f, 1f),
                            color.c.coerceIn(-0.5f, 0.5f),
                            color.d.coerceIn(-0.5f, 0.5f),
                            color.a.coerceIn(0f, 1f),
                            r1.d_2.t
                        ),
                        colorSpace
                    )
                )
            }

            19 -> {
                val child = input as w1.c0_2
                val owner = captured as w1.c_2

                // g is always called on the owner before the optional callback i, which is skipped
                // when null.
                owner.g(child)

                val callback = owner.i

                callback?.invoke(child)

                Unit
            }

            20 -> {
                val request = input as w2.r_2
                val resolver = captured as w2.e_2

                val fontWeight = request.b
                val fontStyle = request.c
                val fontSynthesis = request.d
                val resourceLoaderCacheKey = request.e

                // Resolves a copy of the request whose first argument is null, keeping weight,
                // style, synthesis and cache key, and returns field b of the result.
                resolver.a(
                    w2.r_2(
                        null,
                        fontWeight,
                        fontStyle,
                        fontSynthesis,
                        resourceLoaderCacheKey
                    )
                ).b
            }

            21 -> {
                // Unregisters the captured frame callback. The input is ignored.
                x0.z_2.c.removeFrameCallback(captured as j2.x0_2)
                Unit
            }

            22 -> {
                val cause = input as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                val recomposer = captured as l1_2

                // All recomposer state changes happen while holding the lock object b.
                synchronized(recomposer.b) {
                    val effectJob = recomposer.c
                    // With an effect job, the state moves to ShuttingDown, the job is cancelled, o
                    // is cleared and a completion handler is attached. Without one, d keeps the
                    // cancellation and the state moves straight to ShutDown.
                    if (effectJob != null) {
                        val stateFlow = recomposer.r
                        stateFlow.k(null, x0.g1_2.ShuttingDown)
                        effectJob.a(cancellation)
                        recomposer.o = null
                        effectJob.j(i1_2(0, recomposer, cause))
                    } else {
                        recomposer.d = cancellation
                        val stateFlow = recomposer.r
                        stateFlow.k(null, x0.g1_2.ShutDown)
                    }
                }

                Unit
            }

            // Passes the input unchanged to v on the captured object.
            23 -> {
                (captured as x0.t_2).v(input)
                Unit
            }

            24 -> {
                val command = input as x2.j_2
                // The captured command gets the ' > ' prefix and every other command three spaces,
                // so the descriptions line up.
                val builder = w1.f0_2.g(if ((captured as x2.j_2) === command) " > " else "   ")
                // Text-bearing commands report only the text length and cursor position, never the
                // text itself.
                val description = when (command) {
                    is x2.a_2 -> qh.l(
                        StringBuilder("CommitTextCommand(text.length=")
                            .append(command.a.b.length)
                            .append(", newCursorPosition="),
                        command.b,
                        ')'
                    )
                    is x2.x_2 -> qh.l(
                        StringBuilder("SetComposingTextCommand(text.length=")
                            .append(command.a.b.length)
                            .append(", newCursorPosition="),
                        command.b,
                        ')'
                    )
                    is x2.w_2 -> command.toString()
                    is x2.h_2 -> command.toString()
                    is x2.i_2 -> command.toString()
                    is x2.y_2 -> command.toString()
                    is x2.l -> "FinishComposingTextCommand()"
                    is x2.g_2 -> "DeleteAllCommand()"
                    else -> {
                        // simpleName is null for anonymous classes, which get a fixed placeholder
                        // instead.
                        val simpleName = command::class.simpleName
                        "Unknown EditCommand: ".plus(simpleName ?: "{anonymous EditCommand}")
                    }
                }

                builder.append(description).toString()
            }

            25 -> {
                // Builds the border drawing for the current outline, reusing the node's cache
                val cacheScope = input as n1.d_2
                val node = captured as y.l

                val borderWidth = node.e
                val result: jl.d_2
                // A border is built only when scope.a() times the width is not negative and c of
                // the size is positive. Otherwise the shared fallback is used.
                if (cacheScope.a() * borderWidth >= 0f && p1.e_2.c(cacheScope.b.c()) > 0f) {
                    var widthPx = 1f
                    // When a reports the width equal to 0, the width stays 1 pixel. Otherwise it
                    // is scaled and rounded up, so 1.5 times 2 gives 3.
                    if (!d3.e_2.a(node.e, 0f)) {
                        val currentWidth = node.e
                        widthPx = Math.ceil((cacheScope.a() * currentWidth).toDouble()).toFloat()
                    }
                    val minDimension = p1.e_2.c(cacheScope.b.c())
                    // The stroke is capped at half of c of the size, rounded up: width 30 against
                    // a c of 20 gives min(30, 10) = 10.
                    val strokeWidth = Math.min(widthPx, Math.ceil((minDimension / 2f).toDouble()).toFloat())
                    val halfStroke = strokeWidth / 2f
                    val topLeft = a.a_2.c(halfStroke, halfStroke)
                    // Each axis is shrunk by one full stroke, because the stroke is centered half
                    // a stroke in from each edge.
                    val borderSize = ed.b_2.d(
                        p1.e_2.d(cacheScope.b.c()) - strokeWidth,
                        p1.e_2.b(cacheScope.b.c()) - strokeWidth
                    )
                    val doubleStroke = strokeWidth * 2f
                    // When two strokes exceed c of the size, fillArea is true and the shape is
                    // filled rather than stroked.
                    val fillArea = doubleStroke > p1.e_2.c(cacheScope.b.c())
                    val outline: m0_2 = node.g.f(cacheScope.b.c(), cacheScope.b.layoutDirection, cacheScope)
                    if (outline is j0_2) {
                        val brush: y0_2? = node.f
                        val path: o0_2 = outline.a
                        if (fillArea) {
                            // A filled generic outline skips the bitmap cache entirely.
                            result = cacheScope.b(i1_2(2, outline, brush))
                        } else {
                            val imageConfig: Int
                            val colorFilter: q1.n_2?
                            if (brush != null) {
                                val color = brush.a
                                colorFilter = q1.n_2(
                                    color,
                                    5,
                                    if (Build.VERSION.SDK_INT >= 29) q1.o_2.a.a(color, 5)
                                    else PorterDuffColorFilter(p0_2.y(color), p0_2.B(5))
                                )
                                imageConfig = 1
                            } else {
                                imageConfig = 0
                                colorFilter = null
                            }
                            val androidPath = path as q1.j_2
                            // The RectF is created once and reused for every later bounds
                            // computation on this path.
                            if (androidPath.b == null) {
                                androidPath.b = RectF()
                            }
                            val bounds = androidPath.b!!
                            androidPath.a.computeBounds(bounds, true)
                            val left = bounds.left
                            val top = bounds.top
                            val pathBounds = p1.c_2(left, top, bounds.right, bounds.bottom)
                            // The node's cache and its border path are created on first use, then
                            // cleared by e before each rebuild.
                            if (node.d == null) {
                                node.d = y.i_2()
                            }
                            val pathCache = node.d!!
                            var borderPath = pathCache.d
                            if (borderPath == null) {
                                borderPath = p0_2.h()
                                pathCache.d = borderPath
                            }
                            borderPath.e()
                            o0_2.a(borderPath, pathBounds)
                            // The rebuilt path is the bounds rectangle combined with the outline
                            // using operation 0.
                            borderPath.d(borderPath, path, 0)
                            val bitmapRef = kotlin.jvm.internal.b0_2(0)
                            val imageSize = io.bidmachine.d1_2.F(
                                Math.ceil(pathBounds.c().toDouble()).toFloat().toInt(),
                                Math.ceil(pathBounds.b().toDouble()).toFloat().toInt()
                            )
                            val borderCache = node.d!!
                            val existingBitmap: q1.h_2? = borderCache.a
                            val existingCanvas: q1.d_2? = borderCache.b
                            val existingConfig = if (existingBitmap != null) q1.g0_2(existingBitmap.a()) else null
                            // A cached bitmap with config 0 fits any request
                            val configMatches: Boolean
                            // A cached config of 0 matches any request. Otherwise the requested
                            // config must equal the cached one, and with no cached bitmap there is
                            // no match.
                            if (existingConfig == null || existingConfig.a != 0) {
                                val currentConfig = if (existingBitmap != null) q1.g0_2(existingBitmap.a()) else null
                                configMatches = currentConfig != null && imageConfig == currentConfig.a
                            } else {
                                configMatches = true
                            }
                            val bitmap: q1.h_2
                            val bitmapCanvas: q1.d_2
                            // The cached bitmap and canvas are reused only if both exist, the
                            // current size fits inside the bitmap and the config matches. Any
                            // failure allocates a new bitmap and canvas and stores both in the
                            // cache.
                            if (existingBitmap != null && existingCanvas != null &&
                                !(p1.e_2.d(cacheScope.b.c()) > existingBitmap.a.width) &&
                                !(p1.e_2.b(cacheScope.b.c()) > existingBitmap.a.height) &&
                                configMatches
                            ) {
                                bitmap = existingBitmap
                                bitmapCanvas = existingCanvas
                            } else {
                                // imageSize packs the width in its upper 32 bits and the height in
                                // the lower: 0x0000006400000032 gives 100 by 50.
                                bitmap = p0_2.f((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), imageConfig)
                                borderCache.a = bitmap
                                bitmapCanvas = p0_2.a(bitmap)
                                borderCache.b = bitmapCanvas
                            }
                            var drawScope = borderCache.c
                            if (drawScope == null) {
                                drawScope = s1.b_2()
                                borderCache.c = drawScope
                            }
                            val drawContext = drawScope.c
                            val drawParams = drawScope.b
                            val canvasSize = io.bidmachine.d1_2.q0(imageSize)
                            val layoutDirection = cacheScope.b.layoutDirection
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            // The shared draw parameters are swapped to the bitmap canvas here and
                            // restored after drawing, so the cached scope stays usable by later
                            // builds.
                            drawParams.a = cacheScope
                            drawParams.b = layoutDirection
                            drawParams.c = bitmapCanvas
                            drawParams.d = canvasSize
                            bitmapCanvas.p()
                            // Clears the bitmap with color b before anything is drawn.
                            s1.e_2.H(drawScope, q1.w_2.b, 0L, canvasSize, 0f, 58)
                            val translateX = -left
                            val translateY = -top
                            (drawContext.c as s0_2).H(translateX, translateY)
                            try {
                                // Strokes the outline at twice strokeWidth, then draws borderPath
                                // over it slightly scaled up.
                                s1.e_2.s(drawScope, outline.a, brush, 0f, s1.i_2(0, 0, doubleStroke, 0f, 30), 52)
                                // Each axis grows by one pixel around the pivot from E(): a
                                // 100-wide canvas scales by 101/100 = 1.01.
                                val scaleX = (p1.e_2.d(drawScope.c()) + 1f) / p1.e_2.d(drawScope.c())
                                val scaleY = (p1.e_2.b(drawScope.c()) + 1f) / p1.e_2.b(drawScope.c())
                                val pivot = drawScope.E()
                                val savedSize = drawContext.G()
                                drawContext.E().p()
                                try {
                                    (drawContext.c as s0_2).F(scaleX, scaleY, pivot)
                                    s1.e_2.s(drawScope, borderPath, brush, 0f, null, 28)
                                } finally {
                                    drawContext.E().m()
                                    drawContext.R(savedSize)
                                }
                            } finally {
                                (drawContext.c as s0_2).H(-translateX, -translateY)
                            }
                            // The canvas restore and the parameter reset run outside the finally
                            // blocks, so they happen only when drawing completes normally.
                            bitmapCanvas.m()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            // prepareToDraw is called on the finished bitmap before bitmapRef
                            // carries it into the draw result.
                            bitmap.a.prepareToDraw()
                            bitmapRef.b = bitmap
                            result = cacheScope.b(r2.m_2(pathBounds, bitmapRef, imageSize, colorFilter, 2))
                        }
                    } else if (outline is l0_2) {
                        val brush: y0_2? = node.f
                        val roundRect = outline.a
                        // When H accepts the round rect, it is drawn directly using corner radius
                        // e. Otherwise a path is built.
                        if (a9.a_2.H(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = s1.i_2(0, 0, strokeWidth, 0f, 30)
                            result = cacheScope.b(
                                y.k(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                            )
                        } else {
                            if (node.d == null) {
                                node.d = y.i_2()
                            }
                            val pathCache = node.d!!
                            var borderPath = pathCache.d
                            if (borderPath == null) {
                                borderPath = p0_2.h()
                                pathCache.d = borderPath
                            }
                            borderPath.e()
                            o0_2.b(borderPath, roundRect)
                            if (!fillArea) {
                                // Cut the inner rounded rectangle out of the border path
                                val innerPath = p0_2.h()
                                // The inner rect spans from strokeWidth to strokeWidth short of
                                // b() and a(). Each inner radius is d applied to strokeWidth and
                                // the matching outer radius.
                                val innerRight = roundRect.b() - strokeWidth
                                val innerBottom = roundRect.a() - strokeWidth
                                val topLeftRadius = wk.i_2.d(strokeWidth, roundRect.e)
                                val topRightRadius = wk.i_2.d(strokeWidth, roundRect.f)
                                val bottomLeftRadius = wk.i_2.d(strokeWidth, roundRect.h)
                                val bottomRightRadius = wk.i_2.d(strokeWidth, roundRect.g)
                                o0_2.b(
                                    innerPath,
                                    p1.d_2(
                                        strokeWidth,
                                        strokeWidth,
                                        innerRight,
                                        innerBottom,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                borderPath.d(borderPath, innerPath, 0)
                            }

                            result = cacheScope.b(i1_2(3, borderPath, brush))
                        }
                    } else {
                        // Any outline other than the three handled kinds throws.
                        if (outline !is k0_2) {
                            throw androidx.fragment.app.w_2()
                        }
                        val brush: y0_2? = node.f
                        // A fill covers the full size from origin 0. A stroke uses the inset
                        // top-left and the inset size.
                        val rectTopLeft = if (fillArea) {
                            0L
                        } else {
                            topLeft
                        }
                        val rectSize = if (fillArea) {
                            cacheScope.b.c()
                        } else {
                            borderSize
                        }
                        val style: s1.f_2 = if (fillArea) {
                            s1.h_2.a
                        } else {
                            s1.i_2(0, 0, strokeWidth, 0f, 30)
                        }
                        result = cacheScope.b(
                            w.c0_2(
                                brush,
                                style,
                                1,
                                rectTopLeft,
                                rectSize
                            )
                        )
                    }
                } else {
                    // A negative scaled width or a non-positive c of the size gets the shared
                    // result g.
                    result = cacheScope.b(y.j_2.g)
                }
                result
            }

            26 -> {
                val node = captured as y.o_2

                // i is invoked only while h is true.
                if (node.h) {
                    node.i.invoke()
                }

                Unit
            }

            27 -> {
                val dragDelta = (input as Number).toFloat()
                val state = captured as y.i1_2

                val value = state.a
                // The target adds the drag and the leftover fraction e to the current offset, then
                // is clamped between 0 and d.g().
                val targetOffset = value.g() + dragDelta + state.e
                val clamped = v8.d_2.o(targetOffset, 0f, state.d.g().toFloat())

                // withinBounds is false exactly when clamping changed the target.
                val withinBounds = targetOffset == clamped

                val consumed = clamped - value.g()
                // Only the rounded part moves the value. For example, with offset 10, delta 2.7,
                // remainder 0.2 and maximum 100: the target is 12.9, consumed is 2.9, the value
                // becomes 13 and the remainder becomes -0.1.
                val consumedAsInt = Math.round(consumed)

                value.h(value.g() + consumedAsInt)
                // Keep the fractional remainder for the next delta
                state.e = consumed - consumedAsInt

                // At a bound, the amount actually consumed is returned. Inside the bounds, the
                // full delta is reported.
                if (!withinBounds) consumed else dragDelta
            }

            else -> {
                // Any kind not listed above wraps the position in a new h_2 and assigns it to the
                // holder's a.value.
                val position = (input as p1.b_2).a_5
                val holder = captured as z.j_2

                val newValue = z.h_2(position)

                holder.a.value = newValue
                Unit
            }
        }
    }
}
