// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper); the app never reaches them.
package com.explorestack.protobuf.adcom;

public enum NativeAssetPosition {
    ASSET_POSITION_TOP_LEFT, ASSET_POSITION_TOP_RIGHT, ASSET_POSITION_BOTTOM_LEFT, ASSET_POSITION_BOTTOM_RIGHT
}
