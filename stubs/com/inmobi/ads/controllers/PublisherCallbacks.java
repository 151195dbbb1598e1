// Stub: declarations only, for a name that only ad SDK code merged into the project's classes
// uses; the app never reaches it.
package com.inmobi.ads.controllers;

public class PublisherCallbacks {
}
