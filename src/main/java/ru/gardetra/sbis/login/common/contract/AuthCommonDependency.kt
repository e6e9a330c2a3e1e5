package ru.gardetra.sbis.login.common.contract

import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.verification_decl.auth.auth_code.AuthCodeLoginActivityProvider
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesFragmentProvider
import ru.gardetra.sbis.verification_decl.verification.VerificationContact
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider

/**
 * Зависимости общей части авторизации, которые приложение передаёт снаружи.
 */
interface AuthCommonDependency {

    /** Intent главного экрана приложения, на который переходят после входа. */
    fun getMainActivityIntent(): Intent

    /** Менеджер параметров входа из intent (автотесты), если есть. */
    fun getLoginExtrasManager(): LoginExtrasManager?

    fun getBarcodeReaderFeature(): BarcodeReaderFeature?

    fun getAuthCodeActivityProvider(): AuthCodeLoginActivityProvider?

    fun getVerificationEventProvider(): VerificationEventProvider?

    fun createPhoneVerificationFragment(): Fragment

    fun createVerificationContactFragment(contact: VerificationContact): Fragment

    fun createPhoneVerificationWithAlertFragment(isTwoFA: Boolean): Fragment

    /** Экран списка устройств входа, если такой экран есть в приложении. */
    fun getAuthDevicesFragment(groupBySite: Boolean, showLogoutOthers: Boolean): Fragment?
}
