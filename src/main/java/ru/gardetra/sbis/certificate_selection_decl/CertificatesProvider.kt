package ru.gardetra.sbis.certificate_selection_decl

import android.os.Parcelable
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesLoadingResult

/**
 * Интерфейс, предназначенный для предоставления списка доступных сертификатов для окружения (для системы, модуля, ...).
 * Используется для получения списка сертификатов из окружения в зависимости от логики приложения.
 */
interface CertificatesProvider : Parcelable {

    /**
     * Загрузить список доступных сертификатов ЭП из окружения
     */
    suspend fun loadCertificates(): CertificatesLoadingResult
}
