package ru.gardetra.sbis.network_native.apiservice.contract

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Доступ к HTTP API сервера.
 *
 * @property baseUrl адрес сервера, к которому идут запросы (с "/" в конце)
 */
class ApiService(@Volatile var baseUrl: String) {

    private val client = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()

    /**
     * Настройки клиента для загрузки изображений: каждый вызов даёт новый построитель на общем пуле соединений,
     * так что перехватчики, добавленные одним потребителем, не попадают к другим.
     */
    val frescoOkHttpClient: OkHttpClient.Builder
        get() = client.newBuilder()

    /**
     * Поставщик актуального [ApiService].
     */
    interface Provider : Feature {

        fun apiService(): ApiService
    }

    private companion object {
        const val TIMEOUT_SECONDS = 30L
    }
}
