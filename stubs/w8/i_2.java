// Bridge: lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) as the
// minified code calls it, with the factory dropped (the owner's default factory is used).
package w8;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

public final class i_2 {
    public static <VM extends ViewModel> VM c(KClass<VM> modelClass, ViewModelStoreOwner owner, String key, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, key, null, extras, composer, 0, 0);
    }
}
