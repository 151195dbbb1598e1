// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package com.appodeal.ads.analytics.breadcrumbs;

public interface BreadcrumbItem {
    String getKey();

    java.util.Map getAttributes();
}
