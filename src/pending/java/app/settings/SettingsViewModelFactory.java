package app.settings;

import android.app.Application;

import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

/** Factory that creates {@link SubscriptionViewModel}. */
public final class SettingsViewModelFactory implements z0_2 {

    public final Application application;

    public SettingsViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public x0_2 c(Class modelClass) {
        // isAssignableFrom is also true for supertypes of SubscriptionViewModel, so asking for a
        // base class still builds one.
        if (modelClass.isAssignableFrom(SubscriptionViewModel.class)) {
            return new SubscriptionViewModel(application);
        }
        // Any other requested class fails here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

}
