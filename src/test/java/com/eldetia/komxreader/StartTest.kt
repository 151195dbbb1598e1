package com.eldetia.komxreader

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.Lifecycle
import app.nav.BottomNavItem
import app.nav.ThemedContentLambda
import coil.imageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsWithTheApplicationAndItsImageCaches() {
        val activity = compose.activity
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        val loader = (activity.application as KomxApplication).imageLoader
        assertNotNull(loader.memoryCache)
        assertEquals(262144000L, loader.diskCache!!.maxSize)
    }

    /** The bottom-bar item lambda, minified Compose names mapped to the real runtime and material3. */
    @Test
    fun bottomBarItemShowsItsLabel() {
        val item = BottomNavItem("Settings", Icons.Filled.Settings, SettingsRoute)
        compose.setContent {
            ThemedContentLambda(item, 0).invoke(currentComposer, 0)
            ThemedContentLambda(item, 1).invoke(currentComposer, 0)
        }
        compose.onNodeWithText("Settings").assertExists()
    }
}
