/*
 * Colorizes grayscale page bitmaps with an ONNX model run through ONNX Runtime, first copying the
 * model file from app assets into the cache directory. loadModel holds one session and the name of
 * its file, and swaps them only when a different file is asked for. colorizeWithMode calls
 * loadModel, then either colorizes the page in one pass or cuts a tall page into overlapping
 * horizontal tiles, runs each through colorizeFullPage and cross-fades the overlaps into one
 * result. colorizeFullPage scales the page, builds a five-plane input tensor, turns the
 * three-plane output back into pixels and, for scaled pages, passes a full-size copy and the small
 * result to a native function. Inference failures are logged and the input bitmap is returned.
 */
package com.eldetia.komxreader.util

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import update.ColorizerMode
import java.io.File
import java.nio.FloatBuffer
import kotlin.math.roundToInt

class MangaColorizer(private val context: Context) {
    private val environment = OrtEnvironment.getEnvironment()
    /**
     * Null until a model loads or after a failed load; while null, colorizeFullPage returns its
     * input unchanged.
     */
    private var session: OrtSession? = null
    /**
     * Compared by loadModel to skip reloading the same file.
     */
    private var currentModelName: String? = null
    /**
     * Set by init or a failed loadModel; a later successful load does not clear it.
     */
    var errorMessage: String? = null
        private set
    
    val isModelLoaded: Boolean get() = session != null

    /**
     * Loads the native library that backs nativeBlendHighResLines, then the PRIMARY model;
     * out-of-memory gets its own message.
     */
    init {
        try {
            System.loadLibrary("komxreader")
            Log.d("MangaColorizer", "Native library loaded")
            
            // Load default model (Primary)
            loadModel(ColorizerMode.PRIMARY.modelFileName)
        } catch (e: OutOfMemoryError) {
            errorMessage = "Out of Memory: Device lacks RAM to load AI model"
            Log.e("MangaColorizer", "OOM during initialization", e)
        } catch (e: Exception) {
            errorMessage = e.message ?: "Unknown error during initialization"
            Log.e("MangaColorizer", "ONNX Initialization failed: $errorMessage", e)
        }
    }

    /**
     * colorizeFullPage passes a mutable full-size copy and the small colorized bitmap, then uses
     * that copy as its result.
     */
    private external fun nativeBlendHighResLines(originalBitmap: Bitmap, colorBitmap: Bitmap): Unit

    /**
     * Closes the session and then the shared environment; errors are only logged.
     */
    fun release() {
        try {
            session?.close()
            environment.close()
        } catch (e: Exception) { Log.e("MangaColorizer", "Error closing ONNX session", e) }
    }
    /**
     * Colorizes the page with the model of the given mode. Pages taller than 1.8x their width
     * are processed in overlapping tiles whose overlaps are blended to hide seams.
     */
    fun colorizeWithMode(bitmap: Bitmap, mode: ColorizerMode): Bitmap {
        // Returns at once when this mode's file is already loaded.
        loadModel(mode.modelFileName)
        val width = bitmap.width
        val height = bitmap.height

        // Example: 1000x2000 gives ratio 2.0 > 1.8, so it is tiled; maxOf(1, width) keeps a zero
        // width from dividing by zero.
        val isTooTall = height.toFloat() / maxOf(1, width).toFloat() > 1.8f

        if (isTooTall) {
            // Width 1000 gives tiles 1400 rows tall, never below 400 and never above the page
            // height.
            val tileHeight = (width * 1.4f).roundToInt().coerceAtLeast(400).coerceAtMost(height)
            // Width 1000: 1400 * 0.12 = 168, inside [64, min(700, 256)], so overlap is 168 and
            // stride 1232.
            val overlap = (tileHeight * 0.12f).roundToInt().coerceAtLeast(64).coerceAtMost(tileHeight / 2).coerceAtMost(256)
            val stride = tileHeight - overlap
            val segments = mutableListOf<Pair<Int, Int>>()
            var y0 = 0
            // Trace, height 3000: (0,1400), then (1232,2632); at y0 = 2464, 3864 is not below
            // 3000, so the loop stops.
            while (y0 + tileHeight < height) {
                segments.add(Pair(y0, y0 + tileHeight))
                y0 += stride
            }
            // The last tile is aligned to the bottom, here (1600,3000), so it can overlap its
            // predecessor by far more than overlap; if tileHeight equals height, this is the only
            // segment.
            segments.add(Pair(maxOf(0, height - tileHeight), height))

            val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            segments.forEachIndexed { idx, (yStart, yEnd) ->
                val h = yEnd - yStart
                // colorizeFullPage may return its input on failure, so the tile is recycled only
                // when a new bitmap came back.
                val tile = Bitmap.createBitmap(bitmap, 0, yStart, width, h)
                val colorTile = colorizeFullPage(tile)
                if (colorTile !== tile) tile.recycle()

                val tilePixels = IntArray(width * h)
                colorTile.getPixels(tilePixels, 0, width, 0, 0, width, h)
                colorTile.recycle()

                if (idx == 0) {
                    result.setPixels(tilePixels, 0, width, 0, 0, width, h)
                } else {
                    // Blend overlap region with previous accumulated output
                    val overlapFilled = segments[idx - 1].second - yStart
                    if (overlapFilled > 0) {
                        val prevOverlap = IntArray(width * overlapFilled)
                        result.getPixels(prevOverlap, 0, width, 0, yStart, width, overlapFilled)
                        for (oy in 0 until overlapFilled) {
                            // t rises from 1/(n+1) to n/(n+1), e.g. 0.25, 0.5, 0.75 for n = 3, so
                            // the top rows favour the earlier tile; Color.rgb makes every blended
                            // pixel opaque.
                            val t = (oy + 1).toFloat() / (overlapFilled + 1).toFloat()
                            val inv = 1f - t
                            val rowBase = oy * width
                            for (x in 0 until width) {
                                val i = rowBase + x
                                val pr = prevOverlap[i]
                                val cr = tilePixels[i]
                                val nr = (Color.red(pr) * inv + Color.red(cr) * t).roundToInt().coerceIn(0, 255)
                                val ng = (Color.green(pr) * inv + Color.green(cr) * t).roundToInt().coerceIn(0, 255)
                                val nb = (Color.blue(pr) * inv + Color.blue(cr) * t).roundToInt().coerceIn(0, 255)
                                prevOverlap[i] = Color.rgb(nr, ng, nb)
                            }
                        }
                        result.setPixels(prevOverlap, 0, width, 0, yStart, width, overlapFilled)
                    }
                    // Rows below the overlap are taken from the tile unchanged
                    val remainder = h - overlapFilled
                    if (remainder > 0) {
                        val rem = IntArray(width * remainder)
                        // Skips the first overlapFilled rows of the tile's pixels.
                        System.arraycopy(tilePixels, overlapFilled * width, rem, 0, rem.size)
                        result.setPixels(rem, 0, width, 0, yStart + overlapFilled, width, remainder)
                    }
                }
            }
            return result
        }

        // Pages not taller than 1.8x their width are colorized in one pass.
        return colorizeFullPage(bitmap)
    }

    /**
     * Runs the model on the whole page scaled to 768px on its longer side.
     * Input: 5 channels (luminance plus four zero-filled hint channels), padded to a multiple of 32.
     */
    fun colorizeFullPage(bitmap: Bitmap): Bitmap {
        val session = session ?: return bitmap
        val origW = bitmap.width
        val origH = bitmap.height
        
        try {
            val targetLength = 768
            // Scale can exceed 1 for small pages. Example: 1000x1400 gives scale about 0.5486, w =
            // 548, h = 768.
            val scale = targetLength.toFloat() / maxOf(origH, origW)
            val w = maxOf(1, (origW * scale).toInt())
            val h = maxOf(1, (origH * scale).toInt())
            val scaledBitmap = if (scale != 1f) {
                val dstBitmap = Bitmap.createScaledBitmap(bitmap, w, h, true)
                dstBitmap
            } else bitmap

            // Round up to a multiple of 32
            val pw = ((w + 31) / 32) * 32
            val ph = ((h + 31) / 32) * 32

            val srcPixels = IntArray(w * h)
            scaledBitmap.getPixels(srcPixels, 0, w, 0, 0, w, h)

            val spatialSize = pw * ph
            // Tensor: 1, 5, H, W
            val floatBuffer = FloatBuffer.allocate(5 * spatialSize)
            
            // Channel 1: luminance
            val lBuffer = FloatArray(spatialSize) { 1f } // Default White
            for (y in 0 until h) {
                val row = y * pw
                val srcRow = y * w
                for (x in 0 until w) {
                    val p = srcPixels[srcRow + x]
                    val r = (p shr 16) and 0xFF
                    val g = (p shr 8) and 0xFF
                    val b = p and 0xFF
                    // Maps luminance 0..255 to -1..1; alpha is ignored.
                    lBuffer[row + x] = ((0.299f * r + 0.587f * g + 0.114f * b) / 127.5f) - 1f
                }
            }
            floatBuffer.put(lBuffer)

            // Channels 2-5: hints, filled with 0
            repeat(4) { repeat(spatialSize) { floatBuffer.put(0f) } }
            
            // Rewinds so the tensor reads from the first float.
            floatBuffer.rewind()
            // Extract results (3, H, W)
            val colorData = FloatArray(3 * spatialSize)
            // The output is read as three planes of ph*pw floats; a shorter buffer throws, and the
            // catch below then returns the input.
            OnnxTensor.createTensor(environment, floatBuffer, longArrayOf(1, 5, ph.toLong(), pw.toLong())).use { inputTensor ->
                session.run(mapOf("input" to inputTensor)).use { results ->
                    val outTensor = results[0] as OnnxTensor
                    val outBuffer = outTensor.floatBuffer
                    outBuffer.get(colorData)
                }
            }
            // The results are copied into colorData first, so both are closed on leaving the blocks.

            val outPixels = IntArray(w * h)
            for (y in 0 until h) {
                val row = y * pw
                val dstRow = y * w
                for (x in 0 until w) {
                    val idx = row + x
                    // Reverses the input mapping; toInt truncates, and only the top-left w x h of
                    // the padded grid is read.
                    val r = ((colorData[idx] + 1f) * 127.5f).toInt().coerceIn(0, 255)
                    val g = ((colorData[spatialSize + idx] + 1f) * 127.5f).toInt().coerceIn(0, 255)
                    val b = ((colorData[2 * spatialSize + idx] + 1f) * 127.5f).toInt().coerceIn(0, 255)
                    outPixels[dstRow + x] = Color.rgb(r, g, b)
                }
            }
            val colorizedScaled = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            colorizedScaled.setPixels(outPixels, 0, w, 0, 0, w, h)
            // With scale 1 the longer side is already 768, so the small result is at full size.
            val finalBitmap = if (scale != 1f) {
                val fullLuma = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                val blended = try {
                    nativeBlendHighResLines(fullLuma, colorizedScaled)
                    fullLuma
                } catch (e: Exception) {
                    Log.e("MangaColorizer", "Native line blend error, fallback to scaled bitmap", e)
                    // If the native call throws, the small result is stretched back to the
                    // original size instead.
                    Bitmap.createScaledBitmap(colorizedScaled, origW, origH, true)
                }
                colorizedScaled.recycle()
                blended
            } else colorizedScaled
            // Recycles the scaled copy only if it is not the caller's bitmap.
            if (scaledBitmap != bitmap) scaledBitmap.recycle()
            return finalBitmap

        } catch (e: Exception) {
            Log.e("MangaColorizer", "Full page v9 inference error: ${e.message}", e)
            return bitmap
        }
    }

    /**
     * Synchronized so that two callers cannot close and create sessions at the same time.
     */
    @Synchronized
    fun loadModel(modelFile: String) {
        if (session != null && currentModelName == modelFile) return
        try {
            session?.close()
            session = null
            val targetFile = File(context.cacheDir, modelFile)
            // openFd fails for some assets; -1 then reduces the check to whether the file exists.
            val expectedSize = try {
                context.assets.openFd(modelFile).length
            } catch (_: Exception) {
                -1L
            }
            // Copies again when the cached file is missing or its size differs from the asset's.
            val needsExtract = !targetFile.exists() || (expectedSize > 0 && targetFile.length() != expectedSize)
            if (needsExtract) {
                context.assets.open(modelFile).use { input ->
                    targetFile.outputStream().use { output -> input.copyTo(output, bufferSize = 8192) }
                }
            }
            
            // One inter-op thread, four intra-op threads and basic graph optimization.
            val sessionOptions = OrtSession.SessionOptions().apply {
                addConfigEntry("session.load_model_format", "ONNX")
                setInterOpNumThreads(1)
                setIntraOpNumThreads(4)
                setOptimizationLevel(OrtSession.SessionOptions.OptLevel.BASIC_OPT)
            }
            session = environment.createSession(targetFile.absolutePath, sessionOptions)
            // Updated only after the session is created; on failure session stays null, so the
            // next call with any name retries.
            currentModelName = modelFile
            Log.d("MangaColorizer", "ONNX Session created successfully with $modelFile")
        } catch (e: Exception) {
            errorMessage = e.message
            Log.e("MangaColorizer", "Failed to load model $modelFile", e)
        }
    }
}
