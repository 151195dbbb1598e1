/*
 * Holds one event's identifier, name, payload and target service name.
 */
package com.appodeal.ads.services.ua

data class ServiceEvent(
    val id: String,
    val name: String,
    val payload: Map<String, Any?>,
    val service: String
)
