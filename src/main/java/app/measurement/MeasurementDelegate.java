/*
 * Adapts a zzed service to the zzlx interface by forwarding every call to it with the same
 * arguments and returning its result. The final service reference is the only state, so call order
 * and threading follow whatever the service requires.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzed;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzke;
import com.google.android.gms.measurement.internal.zzlx;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzlx {

    /**
     * The constructor sets this once without a null check, so a null service shows up as a
     * NullPointerException on the first forwarded call.
     */
    public final zzed service;

    public MeasurementDelegate(zzed service) {
        this.service = service;
    }

    @Override
    public final int zza(String value) {
        return this.service.zza(value);
    }

    @Override
    public final long zzf() {
        // Method names do not line up across the two types: zzf forwards to the service's
        // no-argument zza, and zzg through zzj below forward to zzf through zzi.
        return this.service.zza();
    }

    @Override
    public final Object zza(int index) {
        // Overloads are resolved by parameter types, so zza(int) and zza(String) reach different
        // service methods.
        return this.service.zza(index);
    }

    @Override
    public final String zzg() {
        return this.service.zzf();
    }

    @Override
    public final String zzh() {
        return this.service.zzg();
    }

    @Override
    public final String zzi() {
        return this.service.zzh();
    }

    @Override
    public final String zzj() {
        return this.service.zzi();
    }

    @Override
    public final List zza(String first, String second) {
        return this.service.zza(first, second);
    }

    @Override
    public final Map zza(String first, String second, boolean flag) {
        return this.service.zza(first, second, flag);
    }

    @Override
    public final void zza(String first, String second, Bundle bundle) {
        this.service.zza(first, second, bundle);
    }

    @Override
    public final void zzb(String first, String second, Bundle bundle) {
        this.service.zzb(first, second, bundle);
    }

    @Override
    public final void zzc(String value) {
        this.service.zzc(value);
    }

    @Override
    public final void zzb(String value) {
        this.service.zzb(value);
    }

    @Override
    public final void zza(String first, String second, Bundle bundle, long time) {
        this.service.zza(first, second, bundle, time);
    }

    @Override
    public final void zza(Bundle bundle) {
        this.service.zza(bundle);
    }

    @Override
    public final void zza(zzke listener) {
        this.service.zza(listener);
    }

    @Override
    public final void zzb(zzke listener) {
        this.service.zzb(listener);
    }

    @Override
    public final void zza(zzkb interceptor) {
        this.service.zza(interceptor);
    }
}
