package com.eldetia.komxreader

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity

/**
 * The program's start. SubscriptionRefresher posts itself on [subscriptionValidationHandler].
 */
class MainActivity : ComponentActivity() {
    val subscriptionValidationHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
