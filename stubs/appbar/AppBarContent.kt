// Stub: declarations only, for the back button's icon content and click lambda that
// app.nav.ComposeLambda's kind 1 (the OCR setup top bar's back button) uses; nothing in the app
// constructs that lambda.
package appbar

object AppBarContent {
    @JvmStatic val backIcon: Any get() = throw UnsupportedOperationException()
}

class AppBarLambda(onBack: androidx.activity.result.ActivityResultLauncher<Any?>, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}
