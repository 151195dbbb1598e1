// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package com.appodeal.consent;

public class a_2 {
    public a_2(int kind) {
    }
}
