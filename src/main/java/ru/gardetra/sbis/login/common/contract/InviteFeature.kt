package ru.gardetra.sbis.login.common.contract

import io.reactivex.Observable
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Обработка ссылок-приглашений на экране входа.
 */
interface InviteFeature {

    /** Диалоги, которые экран входа показывает по приглашению. */
    fun getDialogObservable(): Observable<BaseAlertDialogFragment>?

    fun processInviteLink(link: String)

    /** Поставщик [InviteFeature] для системы плагинов. */
    fun interface Provider : Feature {
        fun getInviteFeature(): InviteFeature?
    }
}
