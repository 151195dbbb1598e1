// Stub: androidx.lifecycle.r0 is lifecycle's ViewModelKt; j is viewModelScope's getter.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class r0 {
    public static CoroutineScope j(ViewModel viewModel) {
        return null;
    }
}
