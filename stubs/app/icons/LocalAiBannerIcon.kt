// Stub: declarations only. localAiBannerIcon is an invented name for a minified icon getter, the
// local-AI banner's (app.nav.ComposeSwitchLambda's index 27, which nothing in the app calls);
// which icon it returns is not known from the code.
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

external fun localAiBannerIcon(): ImageVector
