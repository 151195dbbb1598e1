// Stub: declarations only, for names that only Google Analytics for Firebase (measurement) internals
// copied into the project use (app.measurement.MeasurementDelegate); the app never reaches them.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzke;
import java.util.List;
import java.util.Map;

public abstract class zzed {
    public native int zza(String value);

    public native long zza();

    public native Object zza(int index);

    public native String zzf();

    public native String zzg();

    public native String zzh();

    public native String zzi();

    public native List zza(String first, String second);

    public native Map zza(String first, String second, boolean flag);

    public native void zza(String first, String second, Bundle bundle);

    public native void zzb(String first, String second, Bundle bundle);

    public native void zzc(String value);

    public native void zzb(String value);

    public native void zza(String first, String second, Bundle bundle, long time);

    public native void zza(Bundle bundle);

    public native void zza(zzke listener);

    public native void zzb(zzke listener);

    public native void zza(zzkb interceptor);
}
