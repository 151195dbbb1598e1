// Stub: declarations only, for the name app.holder3.TaggedHolder (constructed by nothing) gives the
// codec configuration that codec.CodecAdapterFactory takes (codecsetup.CodecSetup).
package support

typealias CodecConfiguration = codecsetup.CodecSetup
