/*
 * Serves the two choices of the edit-request dialog: sending a link by email or opening the
 * renewal page on the web service. Each call sets uiBlocking, starts an error check whose result
 * is discarded, then posts an error action, Close or OpenWebPage and clears uiBlocking. Observers
 * are attached with observeForever through subscribe and detached by unsubscribe, which onCleared
 * also calls.
 */
package ru.gardetra.sbis.certificate.request.ui.model

import androidx.lifecycle.Observer

import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractor

/**
 * ViewModel экрана перехода на веб.-сервис, в редактирование заявлнеия на перевыпуск сертификата.
 *
 * @param interactor интерактор с бизнес-логикой по работе с сертификатами.
 */
internal class EditRequestViewModel(
    private val interactor: CertificateRequestInteractor,
) : DisposeAndActionViewModel<ActionMarker>() {

    /**
     * Kept so unsubscribe can remove exactly the observers that subscribe attached.
     */
    private var actionObserver: Observer<ActionMarker>? = null
    private var uiBlockingObserver: Observer<Boolean>? = null

    /** Проверить заявление на перевыпуск на ошибки и отправить ссылку на почту. */
    fun getByEmail() {
        uiBlocking.postValue(true)

        interactor.statementContainsErrors()
            .subscribe()
            .addDispose()
        // The link request is not chained to the error check above, so its outcome neither waits
        // for nor depends on that check.
        interactor.sendLinkByEmail()
            .subscribe { _, error ->
                action.postValue(
                    if (error != null) {
                        CommonActions.DeclarationActionError(
                            message = interactor.printAndParseError(error)?.message,
                        )
                    } else CommonActions.Close
                )
                // Unblocking is posted after the action, so the UI stays blocked until the outcome
                // is queued.
                uiBlocking.postValue(false)
            }
            .addDispose()
    }

    /** Перейти к работе с заявлением в рамках веб.-сервиса */
    fun goToWeb() {
        uiBlocking.postValue(true)
        interactor.statementContainsErrors()
            .subscribe()
            .addDispose()

        interactor.getRenewalUrl()
            .subscribe { url, error ->
                action.postValue(
                    if (error != null) {
                        // Unlike getByEmail, the raw throwable message is shown here without
                        // printAndParseError.
                        CommonActions.DeclarationActionError(
                            message = error.message,
                        )
                    } else CommonActions.OpenWebPage(url)
                )
                uiBlocking.postValue(false)
            }
            .addDispose()
    }

    override fun onCleared() {
        unsubscribe()
        super.onCleared()
    }

    /** Подписаться на список слушателей [observers] */
    fun subscribe(observers: EditRequestObservers) {
        // The fields hold only the latest observers, and only those are removed later, so call
        // unsubscribe before subscribing again.
        actionObserver = observers.actionObserver
        actionObserver?.also {
            action.observeForever(it)
        }

        uiBlockingObserver = observers.uiBlockingObserver
        uiBlockingObserver?.also {
            uiBlocking.observeForever(it)
        }
    }

    /** Отписаться от всех слушателей */
    fun unsubscribe() {
        actionObserver?.also {
            action.removeObserver(it)
            actionObserver = null
        }
        uiBlockingObserver?.also {
            uiBlocking.removeObserver(it)
            uiBlockingObserver = null
        }
    }
}
