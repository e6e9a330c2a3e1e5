/*
 * Turns callbacks from the RenewalRequestUi base class into Action values posted to a LiveData
 * that the activity side observes. postValue can be called from any thread, and observers receive
 * the value on the main thread. If several posts arrive before one is delivered, observers see
 * only the last one.
 */
package ru.gardetra.sbis.certificate.request.repository

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.certificate.request.repository.Action.Close
import ru.gardetra.sbis.certificate.request.repository.Action.ShowDebt
import ru.gardetra.sbis.certificate.request.repository.Action.ShowDeclaration
import ru.gardetra.sbis.certificate.request.repository.Action.ShowError
import ru.gardetra.sbis.certificate.request.repository.Action.ShowErrorFragment
import ru.gardetra.sbis.certificate.request.repository.Action.ShowInProgress
import ru.gardetra.sbis.certificate.request.repository.Action.ShowInn
import ru.gardetra.sbis.certificate.request.repository.Action.ShowKeyDescription
import ru.gardetra.sbis.certificate.request.repository.Action.ShowPowerOfAttorney
import ru.gardetra.sbis.certificate.request.repository.Action.ShowReferenceList
import ru.gardetra.sbis.renewal_request.generated.RenewalRequestUi

/**
 * Класс переключения фрагментов: переводит события [RenewalRequestUi] в действия [Action].
 */
internal class StateChanger(private val actions: MutableLiveData<Action>) : RenewalRequestUi() {

    override fun requestInn() = actions.postValue(ShowInn)

    override fun signPowerOfAttorney() = actions.postValue(ShowPowerOfAttorney)

    override fun signRenewalStatement() = actions.postValue(ShowDeclaration)

    override fun signReferenceList() = actions.postValue(ShowReferenceList)

    override fun readyToGenerateCertificate() = actions.postValue(ShowKeyDescription)

    /**
     * The callbacks for no license, offer to pay and immediate payment all post ShowDebt, so the
     * observer cannot tell these three cases apart.
     */
    override fun noLicense() = actions.postValue(ShowDebt)

    /**
     * Both installing the certificate and attaching the renewal statement end with Close.
     */
    override fun certificateInstalled() = actions.postValue(Close)

    override fun offerToPay() = actions.postValue(ShowDebt)

    override fun demandForImmediatePayment() = actions.postValue(ShowDebt)

    /**
     * The arguments swap order here because ShowError takes message before title. finishByClose is
     * true, so closing the dialog ends the whole feature.
     */
    override fun goToWebApplication(title: String, message: String) =
        actions.postValue(ShowError(message, title, true))

    override fun showCommentWithResponsiblePerson() = actions.postValue(ShowInProgress)

    /**
     * Shows the petition error on a full fragment instead of a dialog, passing the message
     * unchanged.
     */
    override fun showPetitionError(message: String) = actions.postValue(ShowErrorFragment(message))

    override fun renewalStatementAttached() = actions.postValue(Close)
}
