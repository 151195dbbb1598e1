package app.core

/**
 * Exception carrying the names of the fields that were missing.
 */
class MissingFieldsException(
    @JvmField
    val missingFields: List<String>,
    message: String?,
    cause: MissingFieldsException?
) : SerializationException(message, cause)
