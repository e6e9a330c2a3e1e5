package ru.gardetra.sbis.certificate_copying.domain

import io.reactivex.Single
import ru.gardetra.sbis.cryptography.generated.ContractorFilter
import ru.gardetra.sbis.cryptography.generated.DataRefreshedContractorApiCallback
import ru.gardetra.sbis.cryptography.generated.ListResultOfContractorMapOfStringString
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерактор для работы со списком сертификатов.
 */
interface CertificateListInteractor {
    /**
     * Список сертификатов.
     *
     * @return [Single] со списком сертификатов.
     */
    fun list(filter: ContractorFilter): Single<ListResultOfContractorMapOfStringString>

    /**
     * Запуск задачи актуализации списка сертификатов без посылки уведомления.
     *
     * @return [Single] со списком сертификатов.
     */

    fun refresh(filter: ContractorFilter): Single<ListResultOfContractorMapOfStringString>

    /**
     * Подписка на событие актуализации списка сертификатов.
     *
     * @return [Single] с подпиской на событие.
     */
    fun subscribeToRefreshEvents(dataRefreshedContractorApiCallback: DataRefreshedContractorApiCallback): Single<Subscription>
}
