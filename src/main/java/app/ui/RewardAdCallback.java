/*
 * Reward handler run after an ad. Both variants first set state e to false, then grant the reward
 * through UserPreferences for context d, then show a short Toast. Variant 0 unlocks translation
 * and also starts work on the view model's scope; any other variant adds quota instead.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import com.eldetia.komxreader.R;
import com.eldetia.komxreader.data.UserPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardAdCallback implements Function0 {
    public final int b;
    public final MangaDetailViewModel c;
    public final Context d;
    public final x0.v0_2 e;

    public RewardAdCallback(MangaDetailViewModel mangaDetailViewModel, Context context, x0.v0_2 mutableState, int i) {
        this.b = i;
        this.c = mangaDetailViewModel;
        this.d = context;
        this.e = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.b;
        x0.v0_2 mutableState = this.e;
        MangaDetailViewModel mangaDetailViewModel = this.c;
        Context context = this.d;
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                UserPreferences.Companion.getInstance(context).unlockTranslation();
                // rq.a0_2.y receives the view model's viewModelScope and a StateEmitContinuation
                // built with kind 4.
                rq.a0_2.y(ViewModelKt.getViewModelScope(mangaDetailViewModel), null, null, new StateEmitContinuation(mangaDetailViewModel, null, 4), 3);
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getString(R.string.toast_translation_unlocked_ad), 0).show();
                break;
            default:
                mutableState.setValue(Boolean.FALSE);
                UserPreferences.Companion.getInstance(context).addQuotaFromAd();
                Toast.makeText(context, context.getString(R.string.toast_added_quota_ad), 0).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
