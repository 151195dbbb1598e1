/*
 * Function object with three behaviours picked by kind. Kind 0 calls l(renderPass, flag) on every
 * t_2 in the list and then on the header item, so the header is handled last. Kind 1 takes a
 * Throwable and stops the worker when it is an n8.t_2. Then, if tracing is on and a label is
 * present, it ends an async trace section whose id is the hash of unbinder.a. Other kinds draw an
 * image through shader.g when the holder function returns true, flipped horizontally when enabled
 * is set.
 */
package app.render

import android.os.Build
import android.os.Trace
import app.render.t_2
import g2.r0
import i2.g0_2
import io.s0_2
import kotlin.jvm.functions.Function1
import w1.f0_2
import x0.v0_2

class TraceEndAction(
  private val holder: Any?,  // item list, stoppable worker, or draw condition
  private val enabled: Boolean,
  private val target: Any?,  // header item, trace section label, or first draw argument
  private val source: Any?,  // placement invalidator, work holder, or second draw argument
  private val kind: Int,
) : Function1<Any?, Any?> {

  /**
   * Builds a kind 0 action; completion becomes source, whose value is read after all items are
   * handled.
   */
  constructor(subpasses: ArrayList<*>, pipeline: t_2?, enabled: Boolean, completion: v0_2) : this(
    subpasses, enabled, pipeline, completion, 0
  )

  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val renderPass = p1 as r0
        val subpassList = holder as ArrayList<*>
        val pipeline = target as t_2?
        val size = subpassList.size
        val flag = enabled
        // the header item is placed last, after all other items
        for (i in 0 until size) {
          val bridge = subpassList[i] as t_2
          // The identity check keeps the header from being handled twice when it also sits in the
          // list.
          if (bridge !== pipeline) {
            bridge.l(renderPass, flag)
          }
        }
        pipeline?.l(renderPass, flag)
        (source as v0_2).value
        return Unit
      }

      1 -> {
        val throwable = p1 as Throwable
        if (throwable is n8.t_2) {
          (holder as m8.t_2).stop(throwable.b)
        }

        val tracingEnabled = enabled
        if (!tracingEnabled) return Unit

        val renderNodeHost = target as String? ?: return Unit

        val unbinder = source as n8.b0_2
        val holderId = unbinder.a.hashCode()

        // before API 29 the async trace end is only reachable through reflection
        if (Build.VERSION.SDK_INT >= 29) {
          e8.a_2.b(holderId, a9.a_2.Y(renderNodeHost))
        } else {
          val sectionName = a9.a_2.Y(renderNodeHost)
          try {
            // The reflected method is looked up once and cached in a9.a_2.e for later calls.
            if (a9.a_2.e == null) {
              a9.a_2.e = Trace::class.java.getMethod(
                "asyncTraceEnd",
                *arrayOf(
                  java.lang.Long.TYPE,
                  String::class.java,
                  Integer.TYPE,
                ),
              )
            }
            a9.a_2.e.invoke(null, *arrayOf(a9.a_2.b, sectionName, holderId))
          } catch (exception: Exception) {
            // Any lookup or invocation failure is passed to a9.a_2.D and swallowed, so the action
            // still returns Unit.
            a9.a_2.D("asyncTraceEnd", exception)
          }
        }
        return Unit
      }

      else -> {
        val rects = source as q1.n_2
        val imageId = target as q1.h_2
        val uniforms = p1 as g0_2
        uniforms.b()
        val shader = uniforms.b
        val isInWarmup = (holder as Function0<Any?>).invoke() as Boolean
        if (isInWarmup) {
          if (enabled) {
            // draw mirrored horizontally
            val linearSwapControl = shader.E()
            val composer = shader.c
            // The state saved here is restored by f0_2.o in the finally block, even if drawing
            // throws.
            val savedState = composer.G()
            composer.E().p()
            try {
              (composer.c as s0_2).F(-1.0f, 1.0f, linearSwapControl)
              shader.g(imageId, rects)
            } finally {
              f0_2.o(composer, savedState)
            }
          } else {
            shader.g(imageId, rects)
          }
        }
        return Unit
      }
    }
  }
}
