/*
 * Asks the app's server for version thresholds and maps the reply to an update status. The request
 * runs on the first dispatcher and the parsing on the second. A missing network, failed call,
 * unsuccessful response or unparsable body all end in Empty instead of an exception.
 */
package ru.gardetra.sbis.version_checker.domain.service

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.version_checker.data.VersionMapper
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Проверка версии на сервере приложения: без сети или без ответа обновление неизвестно ([UpdateStatus.Empty]).
 *
 * @param firstDispatcher запрос
 * @param secondDispatcher разбор ответа
 */
class VersionServiceChecker @Inject constructor(
    private val mapper: VersionMapper,
    private val apiService: ApiService,
    private val networkUtils: NetworkUtils,
    private val firstDispatcher: CoroutineDispatcher,
    private val secondDispatcher: CoroutineDispatcher
) {

    suspend fun check(): UpdateStatus {
        // Checked before any thread switch, so an offline device sends no request.
        if (!networkUtils.isConnected) return UpdateStatus.Empty
        val body = withContext(firstDispatcher) {
            runCatching {
                val request = Request.Builder().url(apiService.baseUrl + mapper.query()).build()
                // use closes the response; an unsuccessful response yields null even when it has a
                // body.
                apiService.frescoOkHttpClient.build().newCall(request).execute().use { response ->
                    response.body?.string()?.takeIf { response.isSuccessful }
                }
            }.getOrNull()
        } ?: return UpdateStatus.Empty
        return withContext(secondDispatcher) {
            // map also stores the suggested source in the settings holder, so parsing has that
            // effect even though only the status is returned.
            runCatching { mapper.map(JSONObject(body)) }.getOrDefault(UpdateStatus.Empty)
        }
    }
}
