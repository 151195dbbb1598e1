/*
 * A multipurpose holder whose four untyped fields take different roles depending on which
 * constructor built it, so each method works only on an instance set up for it. In the forwarding
 * setup, output and non-text tracks pass straight to the wrapped TrackSinkProvider. Each type-3
 * track is instead wrapped in a TextTrackSink that uses the TextParser, and one wrapper is cached
 * per track id. endTracks later marks those wrappers ended. Other methods check whether audio can
 * be spatialized, post a task at most once, collect parameter values after an error, and build a
 * y-axis rotation matrix from another matrix.
 */
package app.media.picker;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.opengl.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.media3.common.Format;

import playback.AudioSettings;

import support.ExtractorBuffers;
import support.TimedQueue;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import text.TextParser;
import text.TextTrackSink;

import extractor.TrackSink;
import extractor.TrackSinkProvider;
import extractor.OutputInfo;

import util.BundleReader;

public final class TrackOutput implements TrackSinkProvider {
   /**
    * Meaning depends on setup: in the forwarding setup it is set by the first non-text track
    * request and gates endTracks; elsewhere it records the large flag or whether cancelPending may
    * still post.
    */
   public boolean active;
    public Object secondary;
    public Object primary;
    /**
     * Holds a TimedQueue, a list, the per-id SparseArray of text sinks, a DataStore or an error,
     * depending on setup; cancelPending expects a TaskQueue here.
     */
    public Object tracks;

    public TrackOutput(int mode) {
        switch (mode) {
            // Mode 3 prepares two 16-element float arrays, the size of a 4x4 matrix, and a queue;
            // mode 7 and all other modes set up lists and start active.
            case 3:
                this.primary = new float[16];
                this.secondary = new float[16];
                this.tracks = new TimedQueue(1);
                return;
            case 7:
                this.secondary = new Object();
                this.primary = new ArrayList<>();
                this.tracks = new ArrayList<>();
                this.active = true;
                return;
            default:
                this.primary = new ArrayList<>();
                this.active = true;
                return;
        }
    }

    public TrackOutput(TrackSinkProvider forwarding, TextParser dropping) {
        this.primary = forwarding;
        this.secondary = dropping;
        // Text-track wrappers are keyed by track id, so a repeated id returns the same wrapper.
        this.tracks = new SparseArray<>();
    }

    public TrackOutput(persistence.DataStore store, boolean large) {
        this.tracks = store;
        this.secondary = new AtomicReference<>(null);
        this.active = large;
        // large selects 8192 instead of 1024 for the store, which is kept unmarked in primary.
        storage.SizedStore buffer = new storage.SizedStore(large ? 8192 : 1024);
        this.primary = new AtomicMarkableReference<>(buffer, false);
    }

    @Override
    public void forwardOutput(OutputInfo output) {
        ((TrackSinkProvider)this.primary).forwardOutput(output);
    }


    @Override
    public void endTracks() {
        // The downstream provider is told first; the text wrappers are marked ended only if a
        // non-text track was requested earlier.
        SparseArray fakeTracks =  (SparseArray) this.tracks;
        ((TrackSinkProvider)this.primary).endTracks();

        if (!this.active) {
            return;
        }

        for (int i = 0; i < fakeTracks.size(); i++) {
            ((TextTrackSink) fakeTracks.valueAt(i)).tracksEnded = true;
        }
    }
    @Override
    public TrackSink track(int id, int type) {
        SparseArray fakeTracks =  (SparseArray) this.tracks;
        TrackSinkProvider forwardingExtractorOutput =  ( TrackSinkProvider) this.primary;

        // Only type 3 is intercepted; any other type marks this output active and goes straight
        // downstream.
        if (type != 3) {
            this.active = true;
            return forwardingExtractorOutput.track(id, type);
        }
        // Returning the cached wrapper means the downstream track for an id is requested only
        // once.
        TextTrackSink fakeTsReader = (TextTrackSink) fakeTracks.get(id);
        if (fakeTsReader != null) {
            return fakeTsReader;
        }
        // The new wrapper receives the downstream sink for the same id and type, together with the
        // shared parser.
        TextTrackSink fakeTsReader2 = new TextTrackSink(forwardingExtractorOutput.track(id, type), (TextParser) this.secondary);
        fakeTracks.put(id, fakeTsReader2);
        return fakeTsReader2;
    }
    public boolean canSpatialize(Format mediaMetadata , AudioSettings attributes) {
        String MimeType = mediaMetadata.sampleMimeType;
        int channelCount = mediaMetadata.channelCount;

        // E-AC-3 JOC with 16 channels is looked up as 12 channels when building the mask.
        if ("audio/eac3-joc".equals(MimeType) && channelCount == 16) {
            channelCount = 12;
        }
        int channelConfig = ExtractorBuffers.channelMaskFor(channelCount);
        // A mask of 0 from the lookup returns false without asking the Spatializer.
        if (channelConfig == 0) {
            return false;
        }
        AudioFormat.Builder format =
                new AudioFormat.Builder().setEncoding(2).setChannelMask(channelConfig);
        // A rate of -1 means the rate is unknown, so the builder keeps its default sample rate.
        if (mediaMetadata.sampleRate != -1) {
            format.setSampleRate(mediaMetadata.sampleRate);
        }
        // primary must hold a Spatializer here, and the attributes must wrap platform
        // AudioAttributes.
        return ((Spatializer) this.primary).canBeSpatialized((AudioAttributes) attributes.platformAttributes().value, format.build());

    }
    /** Posts a task while active and then marks this output inactive. */
    public void cancelPending() {
        base.TaskQueue loggingScheduledExecutor= (base.TaskQueue) this.tracks;
        if(!this.active ){
            return;
        }
        // Because active is cleared right after posting, a repeat call posts nothing; the first
        // call posts one ActionRunnable built from this output and 11.
        loggingScheduledExecutor.post(new tasks.ActionRunnable(this, 11));
        this.active =false;

    }







    public TrackOutput() {
    }


    public void reportParams(model.ParamsRequest request, util.ErrorInfo error) {
        ArrayList keys;
        // The error is kept in tracks, and its code is written to a new Bundle under
        // params_error_code.
        this.tracks=error;
        Bundle bundle = new Bundle();
        bundle.putInt("params_error_code", error.code);
        // A null or empty key list adds nothing to primary.
        if ((keys = request.paramKeys) != null && !keys.isEmpty()) {
            int size = keys.size();
            for (int i = 0; i < size; i++) {
                String key = (String) keys.get(i);
                // Each key is read from the bundle just built; non-empty values are appended to
                // primary, which must be a list.
                String value = BundleReader.read(bundle, key);
                if (!TextUtils.isEmpty(value)) {
                    ((ArrayList) this.primary).add(value);
                }
            }
        }
    }
    /**
     * With n = sqrt(s10² + s8²), sets cos = s10/n and sin = s8/n into an identity matrix as a
     * y-axis rotation; for example, s10 = 3 and s8 = 4 give n = 5 and entries 0.6, 0.8, -0.8 and
     * 0.6. If both inputs are 0, n is 0 and those entries become NaN.
     */
    public static void computeBillboardMatrix(float[] matrix, float[] source) {
        Matrix.setIdentityM(matrix, 0);
        matrix[0] = source[10] / ((float)Math.sqrt((source[10] * source[10]) + (source[8] * source[8])));
        matrix[2] = source[8] / ((float)Math.sqrt((source[10] * source[10]) + (source[8] * source[8])));
        matrix[8] = -source[8] / ((float)Math.sqrt((source[10] * source[10]) + (source[8] * source[8])));
        matrix[10] = source[10] / ((float)Math.sqrt((source[10] * source[10]) + (source[8] * source[8])));
    }

}
