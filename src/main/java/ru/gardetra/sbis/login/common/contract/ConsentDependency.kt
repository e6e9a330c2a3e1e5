package ru.gardetra.sbis.login.common.contract

import android.app.Application
import ru.gardetra.sbis.login.common.utils.ConsentConfig

/**
 * Зависимости экрана согласия: приложение и документы соглашения.
 */
interface ConsentDependency {

    fun getContext(): Application

    fun getConsentConfig(): ConsentConfig
}
