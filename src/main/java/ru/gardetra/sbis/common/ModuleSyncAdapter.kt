/*
 * Declares a feature through which a module runs its own sync pass for one SyncType, using the
 * standard Android sync adapter arguments.
 */
package ru.gardetra.sbis.common

import android.accounts.Account
import android.content.ContentProviderClient
import android.content.SyncResult
import android.os.Bundle
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.syncmanager.SyncType

/**
 * Адаптер синхронизации модуля: синхронизирует данные вида [type], результат записывает в [SyncResult].
 */
interface ModuleSyncAdapter : Feature {

    val type: SyncType

    /**
     * Returns nothing; the outcome is reported by writing into syncResult.
     */
    fun performSync(
        account: Account,
        extras: Bundle,
        authority: String,
        provider: ContentProviderClient,
        syncResult: SyncResult
    )
}
