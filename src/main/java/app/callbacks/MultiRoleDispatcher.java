/*
 * Implements twelve callback interfaces in one class; each instance holds a kind and an untyped
 * payload, which every method casts to the type it needs. Some methods read only the payload:
 * score checks a codec candidate against a format, toSampleIndex maps a time to a clamped sample
 * index, createCandidates builds track candidates, and send posts a gzip-compressed JSON body over
 * HTTP and turns the reply into a TransportResponse. invoke, onSuccess and then switch on kind to
 * pick a behaviour, so a payload of the wrong type only throws ClassCastException when that
 * callback fires.
 */
package app.callbacks;

import android.util.Log;

import androidx.media3.common.b_2;

import media.TrackGroup;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.inmobi.media.B1;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import ads.bridge2.AdEventRelay;

import transfer.Config;
import transfer.Request;
import transfer.TransportResponse;

import encoding.Encoder;
import encoding.EncoderSettings;

import errors.EncodingException;

import progress.Progress;

import player.Item;
import player.Record;
import player.Snapshot;
import player.Stream;
import player.Visitor;

import logging.Logger;

import mapping.MappedValue;
import mapping.MappingOwner;

import sorting.ItemComparator;

import seeking.SeekHandler;
import seeking.SegmentIndex;
import seeking.SegmentTrack;
import seeking.SeekUtils;

import entries.Entry;

import requests.TransportRequest;

import util.Hook;
import util.MathUtils;
import util.SeekParams;

import codecs.Candidate;
import codecs.Codecs;
import codecs.Listener;

import observers.Observer;

import calls.Caller;

import engine.Holder;

import tracks.Selector;
import tracks.TrackCandidate;
import tracks.TrackSelectionHelper;

import config.TransportConfig;

import sessions.SessionFactory;
import sessions.SessionHandle;
import sessions.SessionImpl;

import kotlin.jvm.functions.Function1;

import payloads.Payload;
import payloads.ResponseParser;

import yads.c20;
import yads.di3;
import yads.fr1;
import yads.jn2;
import yads.oc2;
import yads.qf0;
import yads.rr;
import yads.sh2;
import yads.sm0;
import yads.tg3;
import yads.vk1;
import yads.vm0;
import yads.xd1;

import tracking.Tracker;

import lists.ListBuilder;
import lists.ListUtils;
import lists.StringList;

public final class MultiRoleDispatcher implements rr, xd1, jn2, di3, Listener, Continuation, Tracker, SeekHandler, OnSuccessListener, Hook, Selector, Observer {
    /**
     * Read only by invoke, onSuccess and then; the other methods behave the same for every kind.
     */
    public final int kind;
    /**
     * Its required type depends on which interface method is called and, for the switching
     * methods, on kind.
     */
    public final Object payload;

    public MultiRoleDispatcher(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Returns 1 only when the candidate's mime type equals the format's m field or
     * Codecs.mimeOf(format) and the candidate reports support with false as the second flag. A
     * matching mime type with no support still scores 0.
     */
    @Override
    public final int score(Object obj) {
        b_2 format = (b_2) this.payload;
        Candidate candidate = (Candidate) obj;
        String str = candidate.mimeType;
        if (!str.equals(format.m) && !str.equals(Codecs.mimeOf(format))) {
            return 0;
        }
        if (candidate.isSupported(format, false)) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns the argument unchanged; owner.getClass() only makes a null payload throw
     * NullPointerException.
     */
    @Override
    public final Object apply(Object obj) {
        MappingOwner owner = (MappingOwner) this.payload;
        MappedValue value = (MappedValue) obj;
        owner.getClass();
        return value;
    }

    /**
     * Multiplies by timeScale before dividing by 1,000,000, then clamps into 0..sampleCount-1.
     * Example: timeScale 90000 and j 2,000,000 give 180000, which becomes 999 if sampleCount is
     * 1000.
     */
    @Override
    public final long toSampleIndex(long j) {
        SegmentIndex segmentIndex = (SegmentIndex) this.payload;
        return MathUtils.clamp((segmentIndex.timeScale * j) / 1000000, 0, segmentIndex.sampleCount - 1);
    }

    /**
     * Builds one TrackCandidate per track in the group, pairing index i2 with iArr[i2]; iArr needs
     * at least trackGroup.length entries or the loop throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final StringList createCandidates(int i, TrackGroup trackGroup, int[] iArr) {
        TrackSelectionHelper trackSelectionHelper = (TrackSelectionHelper) this.payload;
        ListBuilder listBuilder = ListUtils.builder();
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            listBuilder.add(new TrackCandidate(i, trackGroup, i2, trackSelectionHelper, iArr[i2]));
        }
        return listBuilder.build();
    }

    /**
     * The request's payload field must hold a SegmentTrack array; it is passed to SeekUtils.seek
     * with the position and parameters.
     */
    @Override
    public final void consume(long j, SeekParams params) {
        SeekUtils.seek(j, params, (SegmentTrack[]) ((TransportRequest) this.payload).payload);
    }

    public final void onProgress(long j, long j2, long j3) {
        ((sh2) this.payload).a(j, j2, j3);
    }

    /**
     * Posts the request body and maps failures to status codes: connection failures become 500 and
     * encoding or write failures become 400, both without throwing. Read failures after sending
     * still propagate as IOException.
     */
    public final TransportResponse send(TransportRequest transportRequest) throws IOException {
        int responseCode;
        URL url = (URL) transportRequest.url;
        TransportConfig transportConfig = (TransportConfig) this.payload;
        String headerField = "CctTransportBackend";
        String concat = "TRuntime.".concat(headerField);
        // Logs at INFO level (4) only when that tag is enabled, so String.format is skipped
        // otherwise.
        if (Log.isLoggable(concat, 4)) {
            Log.i(concat, String.format("Making request to: %s", new Object[]{url}));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connects with a fixed 30-second timeout; the read timeout comes from the payload config.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transportConfig.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 reach the code below and
        // are returned with their Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        // The body is sent gzip-compressed, and a gzip reply is accepted and unwrapped below.
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) transportRequest.apiKey;
        // The API key header is optional and is only added when the request carries one.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // The nested blocks close the gzip stream and then the connection's output stream on every
        // path, attaching any close failure to the original exception as suppressed.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    AdEventRelay relay = transportConfig.relay;
                    Payload payload = (Payload) transportRequest.payload;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    EncoderSettings encoderSettings = (EncoderSettings) relay.getTarget();
                    Encoder encoder = new Encoder(bufferedWriter, encoderSettings.clientInfo, encoderSettings.logSource, encoderSettings.osInfo, encoderSettings.clock);
                    encoder.encode(payload);
                    // finish and flush must run before the gzip stream is closed so the encoded
                    // body is fully written to the connection.
                    encoder.finish();
                    encoder.out.flush();
                } catch (Throwable th) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                gZIPOutputStream.close();
            } catch (Throwable th3) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                throw th3;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            Logger.logException("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportResponse(500, null, 0);
        } catch (EncodingException | IOException e2) {
            Logger.logException("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new TransportResponse(400, null, 0);
        }
        // Reading the status sends the request and waits for the reply; an IOException here
        // propagates to the caller.
        responseCode = httpURLConnection.getResponseCode();
        String str3 = "TRuntime.".concat(headerField);
        if (Log.isLoggable(str3, 4)) {
            Log.i(str3, String.format("Status Code: %d", new Object[]{Integer.valueOf(responseCode)}));
        }
        Logger.logFormat(httpURLConnection.getHeaderField("Content-Type"), headerField, "Content-Type: %s");
        Logger.logFormat(httpURLConnection.getHeaderField("Content-Encoding"), headerField, "Content-Encoding: %s");
        // 301, 302 and 307 go to the Location branch at the end, 200 parses the body, and any
        // other code returns with no URL and a value of 0.
        if (responseCode != 302) {
            if (responseCode != 301) {
                if (responseCode != 307) {
                    if (responseCode != 200) {
                        return new TransportResponse(responseCode, null, 0);
                    }
                    InputStream inputStream = httpURLConnection.getInputStream();
                    TransportResponse transportResponse;
                    try {
                        // Unwraps gzip only when the reply declares it, so a plain body is read as
                        // is.
                        InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                        try {
                            // The single long read from the body becomes the response's third
                            // field; the URL stays null for a 200.
                            long value = ResponseParser.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).value;
                            transportResponse = new TransportResponse(responseCode, null, value);
                        } catch (Throwable th) {
                            if (gZIPInputStream != null) {
                                try {
                                    gZIPInputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        if (gZIPInputStream != null) {
                            gZIPInputStream.close();
                        }
                    } catch (Throwable th) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    return transportResponse;
                }
            }
        }
        // If the reply has no Location header, new URL(null) throws MalformedURLException out of
        // this method.
        String headerField2 = httpURLConnection.getHeaderField("Location");
        return new TransportResponse(responseCode, new URL(headerField2), 0);
    }

    /**
     * Kinds 1 to 5 and 7 pass an oc2 argument to sm0 or vm0 handlers, 17 to 21 call a Visitor with
     * the payload, and 25, 26 and every kind without a case update a SessionImpl.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                sm0.a((c20) this.payload, (oc2) obj);
                return;
            case 2:
                sm0.a((qf0) this.payload, (oc2) obj);
                return;
            case 3:
                ((sm0) this.payload).a((oc2) obj);
                return;
            case 4:
                sm0.a((fr1) this.payload, (oc2) obj);
                return;
            case 5:
                sm0.a((tg3) this.payload, (oc2) obj);
                return;
            case 7:
                vm0.a((vk1) this.payload, (oc2) obj);
                return;
            case 17:
                ((Visitor) obj).visit((Stream) this.payload);
                return;
            case 18:
                ((Visitor) obj).visitEntry((Item) this.payload);
                return;
            case 19:
                ((Visitor) obj).visitLabel((Entry) this.payload);
                return;
            case 20:
                ((Visitor) obj).visit(((Holder) this.payload).owner.item);
                return;
            case 21:
                ((Visitor) obj).visitSource((Snapshot) this.payload);
                return;
            // Copies the config's limit onto the session; this matches the five-argument
            // constructor, which fixes kind 25 with a Config payload.
            case 25:
                ((SessionImpl) ((SessionHandle) obj)).limit = ((Config) this.payload).limit;
                return;
            // Accumulates rather than overwrites: a session with elapsedTotal 100 and count 3 that
            // receives progress of 20 and 2 ends with 120 and 5.
            case 26:
                SessionImpl session = (SessionImpl) ((SessionHandle) obj);
                session.elapsedTotal += ((Progress) this.payload).elapsed;
                session.countTotal += ((Progress) this.payload).count;
                return;
            // Any kind without a case lands here, including 6, 8 to 16 and 22 to 24, so those need
            // a Record payload and a SessionImpl argument.
            default:
                ((SessionImpl) ((SessionHandle) obj)).record = (Record) this.payload;
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Only kind 16 is special; every other kind needs a Function1 payload.
        switch (this.kind) {
            case 16:
                // Kind 16 needs an ItemComparator payload and passes the result to B1.a.
                B1.a((ItemComparator) this.payload, obj);
                return;
            default:
                ((Function1) this.payload).invoke(obj);
                return;
        }
    }

    /**
     * Kind 10 counts down the latch and returns null, 13 returns the Task produced by the Caller,
     * and every other kind runs the Runnable and returns an already-completed Task holding null.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 10:
                ((CountDownLatch) this.payload).countDown();
                return null;
            case 13:
                return (Task) ((Caller) this.payload).call();
            default:
                ((Runnable) this.payload).run();
                return Tasks.forResult(null);
        }
    }

    /**
     * Keeps only the config with kind 25; the other arguments are not stored.
     */
    public MultiRoleDispatcher(SessionFactory factory, Request request, Config config, IOException exception, boolean flag) {
        this.kind = 25;
        this.payload = config;
    }

    /**
     * The factory is not stored; only the payload and kind are kept.
     */
    public MultiRoleDispatcher(SessionFactory factory, Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
}
