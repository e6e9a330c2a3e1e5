/*
 * Stores a pending deep-link Intent and reads it back later, passing the caller's Context straight
 * to PendingDeepLinkPrefs for both steps. getLink returns whatever nullable Intent the prefs
 * return, unchanged.
 */
package ru.gardetra.sbis.link_opener.domain

import android.content.Context
import android.content.Intent

import javax.inject.Inject
import javax.inject.Singleton

import ru.gardetra.sbis.link_opener.domain.auth.PendingDeepLinkPrefs
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature

/**
 * See [LinkOpenerPendingLinkFeature].
 *
 */
@Singleton
internal class LinkOpenerPendingLinkFeatureImpl @Inject constructor() : LinkOpenerPendingLinkFeature {

    /**
     * See [LinkOpenerPendingLinkFeature].
     *
     */
    override fun saveLink(context: Context, intent: Intent) {
        PendingDeepLinkPrefs.saveIntent(context, intent)
    }

    /**
     * @SelfDocumented
     */
    override fun getLink(context: Context): Intent? {
        return PendingDeepLinkPrefs.getIntentIfAny(context)
    }

}
