/*
 * Before each request, it asks SessionIdProvider for the session id and, if there is one, adds a
 * sid Cookie header to a copy of the request.
 */
package ru.gardetra.sbis.network_native.apiservice.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import ru.gardetra.sbis.network_native.apiservice.api.SessionIdProvider

/**
 * Добавляет к запросу cookie с идентификатором текущей сессии; без сессии запрос уходит как есть.
 */
class CookieInterceptor(private val sessionIdProvider: SessionIdProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val sessionId = sessionIdProvider.sessionId() ?: return chain.proceed(chain.request())
        // addHeader appends rather than replaces, so a Cookie header already on the request is
        // kept alongside this one.
        val request = chain.request().newBuilder()
            .addHeader("Cookie", "$SESSION_COOKIE=$sessionId")
            .build()
        return chain.proceed(request)
    }

    private companion object {
        const val SESSION_COOKIE = "sid"
    }
}
