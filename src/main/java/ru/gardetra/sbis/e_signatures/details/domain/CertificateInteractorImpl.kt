/*
 * Runs certificate reads, updates and event lookups against the MyCertificatesApi singleton. The
 * private helpers make the raw API calls, and the public overrides wrap them in lazy Rx sources
 * that call the API only on subscription, then pass through the matching scheduler transformer
 * from BaseInteractor. onCertificateEvent emits the single event object fetched at subscription
 * and then completes. A null result from either read throws NullPointerException at !!, and
 * subscribers receive it as onError rather than as a null item.
 */
package ru.gardetra.sbis.e_signatures.details.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.cryptography.generated.MyCertificate
import ru.gardetra.sbis.cryptography.generated.MyCertificatesApi
import ru.gardetra.sbis.cryptography.generated.OnMyCertificatesApiEventEvent
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Обработка некоторых операций с сертификатом.
 */
internal class CertificateInteractorImpl : BaseInteractor(), CertificateInteractor {

    /**
     * Получить событие по сертификату
     */
    private fun getCertificateEvent(): OnMyCertificatesApiEventEvent =
            MyCertificatesApi.instance().onMyCertificatesApiEvent()

    /**
     * Получить модель сертификата асинхронно
     */
    private fun readCertificateAsync(thumbprint: String): MyCertificate =
            MyCertificatesApi.instance().readByCertIdAsync(thumbprint)!!

    /**
     * Получить модель сертификата синхронно
     */
    private fun readCertificate(thumbprint: String): MyCertificate =
            MyCertificatesApi.instance().readByCertId(thumbprint)!!

    /**
     * Обновить сертификат
     */
    private fun updateCertificate(certificate: MyCertificate) {
        // The result of update is not checked, so the Completable from update completes once this
        // call returns and fails only if it throws.
        MyCertificatesApi.instance().update(certificate)
    }

    /**
     * Получить событие изменения сертификатов
     */
    override fun onCertificateEvent(): Observable<OnMyCertificatesApiEventEvent> =
            Observable.fromCallable { getCertificateEvent() }
                    .compose(getObservableBackgroundSchedulers())

    /**
     * Получить асинхронно модель сертификатов
     */
    override fun readAsync(thumbprint: String): Single<MyCertificate> =
            Single.fromCallable { readCertificateAsync(thumbprint) }
                    .compose(getSingleBackgroundSchedulers())

    /**
     * Получить синхронно модель сертификатов
     */
    override fun readSync(thumbprint: String): Single<MyCertificate> =
            Single.fromCallable { readCertificate(thumbprint) }
                    .compose(getSingleBackgroundSchedulers())

    /**
     * Обновить сертификат
     */
    override fun update(certificate: MyCertificate): Completable =
            Completable.fromAction { updateCertificate(certificate) }
                    .compose(getCompletableBackgroundSchedulers())

}
