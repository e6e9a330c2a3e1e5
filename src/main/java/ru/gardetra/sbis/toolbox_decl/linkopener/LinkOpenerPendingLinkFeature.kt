package ru.gardetra.sbis.toolbox_decl.linkopener

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Ссылка, которую открыли до входа: её сохраняют и открывают после входа.
 */
interface LinkOpenerPendingLinkFeature {

    fun saveLink(context: Context, intent: Intent)

    /** Сохранённая ссылка; null, если её нет. */
    fun getLink(context: Context): Intent?

    /** Фича, через которую плагины получают [LinkOpenerPendingLinkFeature]. */
    interface Provider : Feature {

        val linkOpenerPendingLinkFeature: LinkOpenerPendingLinkFeature
    }
}
