/*
 * Declares a serializable singleton with no fields, so it carries only its type.
 */
package com.eldetia.komxreader.ui.settings

import kotlinx.serialization.Serializable

@Serializable
object SubscriptionRoute
