/*
 * Plain error record: a message plus two flags that default to false.
 */
package app.error

data class ErrorInfo(
    val description: String,
    val errorIsTerminal: Boolean = false,
    val isRetryCode: Boolean = false
)
