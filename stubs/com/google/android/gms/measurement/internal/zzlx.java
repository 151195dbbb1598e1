// Stub: declarations only, for names that only Google Analytics for Firebase (measurement) internals
// copied into the project use (app.measurement.MeasurementDelegate); the app never reaches them.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public interface zzlx {
    int zza(String value);

    long zzf();

    Object zza(int index);

    String zzg();

    String zzh();

    String zzi();

    String zzj();

    List zza(String first, String second);

    Map zza(String first, String second, boolean flag);

    void zza(String first, String second, Bundle bundle);

    void zzb(String first, String second, Bundle bundle);

    void zzc(String value);

    void zzb(String value);

    void zza(String first, String second, Bundle bundle, long time);

    void zza(Bundle bundle);

    void zza(zzke listener);

    void zzb(zzke listener);

    void zza(zzkb interceptor);
}
