/*
 * Creates a SubscriptionViewModel from the stored Application for any requested class that
 * SubscriptionViewModel can be assigned to, including ViewModel itself; any other class throws
 * IllegalArgumentException. Example: create(ViewModel.class) returns a SubscriptionViewModel.
 */
package app.settings;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Factory that creates {@link SubscriptionViewModel}. */
public final class SettingsViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public SettingsViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SubscriptionViewModel.class)) {
            return (T) new SubscriptionViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

}
