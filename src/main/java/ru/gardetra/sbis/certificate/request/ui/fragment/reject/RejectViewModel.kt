/*
 * Holds the rejection comment text and relays an embedded EditRequestViewModel's actions and
 * blocking state through this model's own action and uiBlocking LiveData, so the screen observes
 * one source.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.reject

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractor
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.DisposeAndActionViewModel
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestObservers
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestViewModel
import ru.gardetra.sbis.certificate.request.ui.model.TextData

internal class RejectViewModel(
    repository: CertificateRequestInteractor
) : DisposeAndActionViewModel<ActionMarker>() {

    private val interactor = repository

    /**
     * Starts as NoData and changes only when start receives a non-null message.
     */
    val commentTextData = MutableLiveData<TextData>(TextData.NoData)

    /**
     * Subscribed once at construction and unsubscribed in onCleared, so its callbacks reach this
     * model for its whole life.
     */
    private val editRequestViewModel = EditRequestViewModel(repository).apply {
        subscribe(
            EditRequestObservers(
                ::forwardAction,
                ::forwardUiBlocking
            )
        )
    }

    /**
     * postValue accepts calls from any thread; two values posted before the main thread runs reach
     * observers only as the later one.
     */
    private fun forwardAction(marker: ActionMarker) {
        action.postValue(marker)
    }

    private fun forwardUiBlocking(blocking: Boolean?) {
        uiBlocking.postValue(blocking)
    }

    /**
     * Posts PrepareToGoWeb, which the fragment turns into the edit-request dialog.
     */
    val actionChange: () -> Unit = {
        action.postValue(CommonActions.PrepareToGoWeb)
    }

    fun getByEmail() {
        editRequestViewModel.getByEmail()
    }

    fun goToWeb() {
        editRequestViewModel.goToWeb()
    }

    override fun onCleared() {
        editRequestViewModel.unsubscribe()
        super.onCleared()
    }

    fun start(message: String?) {
        message?.let {
            commentTextData.postValue(TextData.Normal(it))
        }
    }
}
