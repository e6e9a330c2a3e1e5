package ru.gardetra.sbis.login.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.discovery_feature.DiscoveryActionsFeature
import ru.gardetra.sbis.discovery_feature.DiscoveryEventsFeature
import ru.gardetra.sbis.discovery_feature.DiscoveryUiFeature
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.contract.InviteFeature
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.verification_decl.auth.auth_shared.AuthSharedFeature
import ru.gardetra.sbis.verification_decl.auth.auth_shared.SharedUser
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature

/**
 * Сущность передающая зависимости в feature auth, которые мы получаем снаружи.
 */
interface AuthDependency : AuthCommonDependency, InviteFeature, SocialFeature, AuthSharedFeature {

    /**
     * Предоставляет актуальный экземпляр ApiService
     */
    val apiServiceProvider: ApiService.Provider

    /** @SelfDocumented */
    val networkUtils: NetworkUtils
    
    /**
     * Optional features default to null, so an implementation overrides only those it supplies.
     * lockFeature has no default and must always be declared, even if as null.
     */
    val onboardingFeature: OnboardingFeature?
        get() = null

    /**
     * Feature блокировки приложения
     */
    val lockFeature: LockScreenFeature?

    /**
     * Feature проверки действий с ресурсами (до авторизации)
     */
    val discoveryActionsFeature: DiscoveryActionsFeature?
        get() = null

    /**
     * Feature проверки событий с ресурсами (после авторизации)
     */
    val discoveryEventsFeature: DiscoveryEventsFeature?
        get() = null

    /**
     * Feature для принятия решений о доступе к ресурсаам в зависимости от результатов проверки
     */
    val discoveryUiFeature: DiscoveryUiFeature?
        get() = null

    /**
     * Service доставки логов
     */
    val loggingService: LogDeliveryService?
        get() = null

    /**
     * This explicitly delegates to AuthSharedFeature's implementation, so that body is used
     * whichever other supertype also declares this method.
     */
    override fun getSharedLoginFragment(list: List<SharedUser>): Fragment? =
        super<AuthSharedFeature>.getSharedLoginFragment(list)
}
