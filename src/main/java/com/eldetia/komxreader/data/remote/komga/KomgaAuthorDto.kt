package com.eldetia.komxreader.data.remote.komga

import kotlinx.serialization.Serializable

/**
 * Declares no field, since nothing reads an author; any keys it is sent are ignored.
 */
@Serializable
class KomgaAuthorDto
