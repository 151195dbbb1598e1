// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package io.bidmachine.media3.common;

public class Format {
    public String sampleMimeType;
    public int bitrate;
    public int channelCount;
    public int height;
    public int width;
    public String codecs;
    public int sampleRate;
    public String language;
    public String label;
    public int roleFlags;
}
