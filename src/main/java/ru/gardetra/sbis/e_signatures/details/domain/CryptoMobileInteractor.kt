package ru.gardetra.sbis.e_signatures.details.domain

import io.reactivex.Single

/**
 * Интерактор для [CryptoMobileApi]
 */
internal interface CryptoMobileInteractor {

    /**
     * Проверяет, требуется ли запрашивать пин-код для контейнера
     * @param containerName название контейнера
     */
    fun isNeedPassword(containerName: String): Single<Boolean>
}
