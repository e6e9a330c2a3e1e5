package ru.gardetra.sbis.verification_decl.auth.auth_social

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * Часть view model экрана входа, которая ведёт вход через соцсети.
 */
interface SocialViewModel {

    /** Панель соцсетей видна (скрыта, пока открыта клавиатура). */
    val socialMediaVisible: ObservableBoolean

    /** Кнопки соцсетей доступны. */
    val socialButtonsEnability: ObservableBoolean

    /** Отступ панели соцсетей снизу (ресурс размера, 0 - без отступа). */
    val socialContainerMarginBotton: ObservableInt

    val socialVkVisibility: ObservableBoolean
    val socialGoogleVisibility: ObservableBoolean
    val socialYandexVisibility: ObservableBoolean
    val socialESIAVisibility: ObservableBoolean
    val socialAppleVisibility: ObservableBoolean
    val socialMoreVisibility: ObservableBoolean

    val socialVKAction: () -> Unit
    val socialGoogleAction: () -> Unit
    val socialYandexAction: () -> Unit
    val socialEsiaAction: () -> Unit
    val socialAppleAction: () -> Unit
    val socialMoreAction: () -> Unit

    /** Результат экрана или приложения соцсети. */
    fun onSocialResult(result: Bundle)

    /** Освободить ресурсы. */
    fun clearResources()
}
