package ru.gardetra.sbis.login.common.data

import android.app.Application
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.network_native.httpclient.CookieManager

/**
 * Cookie сессии для [ru.gardetra.sbis.network_native.httpclient.Server]: cookie сессии - токен
 * текущей сессии.
 */
class StoredCookieManager(
    private val sessionInteractor: SessionInteractor,
    @Suppress("unused") private val context: Application
) : CookieManager {

    /** Идентификатор сессии для запросов к серверу; null - входа нет. */
    val sid: String?
        get() = sessionInteractor.getToken()
}
