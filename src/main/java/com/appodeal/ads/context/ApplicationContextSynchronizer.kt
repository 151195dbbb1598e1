/*
 * Passes any application context it receives on to the context provider, which is read from
 * ContextProviderHolder when this object initializes.
 */
package com.appodeal.ads.context

import android.content.Context
import com.appodeal.ads.modules.common.internal.context.ContextProvider

object ApplicationContextSynchronizer : ContextProvider.Synchronizer {

    val contextProvider: ContextProviderImpl = ContextProviderHolder.lazyInstance.value

    override fun setApplicationContext(applicationContext: Context) {
        contextProvider.setApplicationContext(applicationContext)
    }

}
