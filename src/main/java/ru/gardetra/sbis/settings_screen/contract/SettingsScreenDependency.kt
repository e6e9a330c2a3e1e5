package ru.gardetra.sbis.settings_screen.contract

import android.content.Context

import io.reactivex.Completable

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsFragmentProvider
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.login.CurrentPersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoadCurrentPersonalAccount
import ru.gardetra.sbis.verification_decl.login.PersonalAccounts
import ru.gardetra.sbis.verification_decl.login.PersonalAccountsExcludePrivate
import ru.gardetra.sbis.verification_decl.login.SwitchAccountItemCreator

/**
 * Интерфейс зависимости таба настроек.
 */
interface SettingsScreenDependency :
    CurrentAccount,
    LoadCurrentPersonalAccount,
    CurrentPersonalAccount,
    PersonalAccountsExcludePrivate,
    NotificationSettingsActivityProvider,
    NotificationSettingsFragmentProvider,
    NotificationEnabledStateProvider,
    BarcodeReaderFeature,
    PersonalAccounts,
    SwitchAccountItemCreator {

    /**
     * Функция для выхода из приложения.
     */
    fun logout(context: Context)

    /**
     * Функция для подтверждения сценария Вход по QR.
     *
     * @param qr QR код для подтверждения входа с другого устройства.
     */
    fun connectQrToSession(qr: String): Completable
}
