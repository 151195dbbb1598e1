// Stub: declarations only, for a name that only Meta Audience Network internals copied into the
// project use (metadata.MetadataParcelCreator); the app never reaches it.
package com.facebook.ads.internal.util.parcelable;

public final class WrappedParcelable {
    public WrappedParcelable(android.os.Parcel in) {
    }
}
