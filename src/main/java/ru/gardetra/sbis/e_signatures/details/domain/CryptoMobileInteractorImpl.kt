/*
 * Asks CryptoMobileApi whether a key container needs a PIN, wrapped in a Single that runs the
 * check only when subscribed.
 */
package ru.gardetra.sbis.e_signatures.details.domain

import io.reactivex.Single
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация интерактора для [CryptoMobileApi]
 */
internal class CryptoMobileInteractorImpl : BaseInteractor(), CryptoMobileInteractor {

    override fun isNeedPassword(containerName: String): Single<Boolean> =
            Single.fromCallable {
                // The singleton is fetched inside the callable, so a failure here also reaches
                // subscribers as onError.
                val instance = CryptoMobileApi.instance()
                instance.isNeedPinForContainer(containerName)
            }
                    .compose(getSingleBackgroundSchedulers())
}
