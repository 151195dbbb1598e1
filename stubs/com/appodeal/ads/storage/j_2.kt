// Stub: declarations only, for names that only app.ads.SuspendAction (an R8-merged suspend lambda of
// ad SDK, library and app bodies, constructed by nothing) uses; the app never reaches them.
// j_2 is the storage m_2.a holds (kind 18 hands m_2.a to kind 16 as a j_2).
package com.appodeal.ads.storage

typealias j_2 = m_2.Stores
