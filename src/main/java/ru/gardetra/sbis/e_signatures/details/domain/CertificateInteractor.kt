package ru.gardetra.sbis.e_signatures.details.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.cryptography.generated.MyCertificate
import ru.gardetra.sbis.cryptography.generated.OnMyCertificatesApiEventEvent

/**
 * Обработка некоторых операций с сертификатом в рамках получения данных для отображения в [CertificateDetailsFragment].
 */
internal interface CertificateInteractor {

    /**
     * Получить событие изменения сертификатов
     */
    fun onCertificateEvent(): Observable<OnMyCertificatesApiEventEvent>

    /**
     * Получить асинхронно модель сертификатов
     */
    fun readAsync(thumbprint: String): Single<MyCertificate>

    /**
     * Получить синхронно модель сертификатов
     */
    fun readSync(thumbprint: String): Single<MyCertificate>

    /**
     * Обновить сертификат
     */
    fun update(certificate: MyCertificate): Completable
}
