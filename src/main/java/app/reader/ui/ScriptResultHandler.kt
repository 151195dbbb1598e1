/*
 * Receives the string a WebView script returns and writes the parsed result into BrowserViewModel.
 * Kind 0 reads a JSON object of page metadata into pendingError, and any other kind reads a JSON
 * array of strings into tags. Each branch completes the waiter in finally, which resumes the
 * awaiting scrapeMetadata or extractImageUrls even when parsing fails.
 */
package app.reader.ui

import android.webkit.ValueCallback
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONArray
import org.json.JSONObject

class ScriptResultHandler(
    private val viewModel: BrowserViewModel,
    private val waiter: CompletableDeferred<Unit>,
    val kind: Int,
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        when (kind) {
            0 -> {
                val raw = value!!
                val pendingError = viewModel.pendingError

                try {
                    var json = raw
                    // evaluateJavascript hands the result back as a quoted string
                    if (json.startsWith("\"") && json.endsWith("\"")) {
                        // For example, the raw value "{\"title\":\"X\"}" becomes {"title":"X"}
                        // once the outer quotes are stripped and \" is unescaped.
                        json = json.substring(1, json.length - 1).replace("\\\"", "\"")
                    }
                    val obj = JSONObject(json)
                    val title = obj.optString("title")

                    // optString gives "" for a missing key and the text null for a JSON null;
                    // both, like blank text, are stored as null. A missing or non-array tags key
                    // gives an empty list.
                    pendingError.value = MangaMetadata(
                        title = title.takeUnless { a -> a == "null" || a.isBlank() },
                        author = obj.optString("author").takeUnless { a ->
                            a == "null" || a.isBlank()
                        },
                        coverImageUrl = obj.optString("thumb").takeUnless { a ->
                            a == "null" || a.isBlank()
                        },
                        // The genres the page shows, saved as tags beside Browser.
                        tags = obj.optJSONArray("tags")?.let { a -> (0..<a.length()).map { a.getString(it) } }.orEmpty()
                    )
                } catch (e: Exception) {
                    // A malformed result clears the earlier metadata instead of leaving a stale
                    // value.
                    pendingError.value = null
                } finally {
                    waiter.complete(Unit)
                }
            }

            else -> {
                val tags = viewModel.tags
                val raw = value!!
                try {
                    var json = raw
                    // evaluateJavascript hands the result back as a quoted string
                    if (json.startsWith("\"") && json.endsWith("\"")) {
                        json = json.substring(1, json.length - 1).replace("\\\"", "\"")
                    }
                    val array = JSONArray(json)
                    val list = ArrayList<String>()
                    for (i in 0..<array.length()) {
                        list.add(array.getString(i))
                    }
                    tags.value = list.toList()
                } catch (e: Exception) {
                    tags.value = emptyList()
                } finally {
                    waiter.complete(Unit)
                }
            }
        }
    }
}
