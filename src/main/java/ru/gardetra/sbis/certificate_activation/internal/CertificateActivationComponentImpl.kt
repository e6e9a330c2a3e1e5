/*
 * Runs one certificate activation or operation confirmation through the pin-code feature and
 * publishes its outcome as a one-shot event. show stores the current ActivationItem, which the
 * repository built for the feature reads back through ActivationItemProvider. The feature's
 * check-code and cancel streams are mapped into Success or Cancel results carrying that item. Each
 * result is pushed to onResult, after which the item is dropped. Because getActivationItem throws
 * while no item is stored, every feature callback has to arrive between show and the result.
 */
package ru.gardetra.sbis.certificate_activation.internal

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.certificate_activation.ActivationItem
import ru.gardetra.sbis.certificate_activation.CertificateActivationComponent
import ru.gardetra.sbis.certificate_activation.CertificateActivationResult
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.Anchor
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

internal class CertificateActivationComponentImpl(
	fragment: Fragment
) : ViewModel(), CertificateActivationComponent,
    ActivationItemProvider {

    /**
     * Shared session state: set by show, read by the repository, the mappings and the period
     * observer, and cleared after a result or a failed use-case creation.
     */
    private var activationItem: ActivationItem? = null
    /**
     * Passes itself as the provider so the repository created inside the feature can reach the
     * current item.
     */
    private val pinCodeFeature = createPinCodeFeature(fragment, provider = this)

    /**
     * One observer serves both outcomes, so success and cancel end the session the same way.
     */
    private val resultObserver = Observer<CertificateActivationResult> { result ->
        onResult.value = result
        activationItem = null // после выдачи результата элемент больше не нужен
    }

    /**
     * Transformations.map runs its lambda only while the mapped LiveData has an active observer,
     * which is why init observes both forever.
     */
    private val successLiveData: LiveData<CertificateActivationResult.Success> =
        Transformations.map(pinCodeFeature.onRequestCheckCodeResult) { CertificateActivationResult.Success(getActivationItem()) }

    private val cancelLiveData: LiveData<CertificateActivationResult.Cancel> =
        Transformations.map(pinCodeFeature.onCanceled) { CertificateActivationResult.Cancel(getActivationItem()) }

    private val resultEvent = SingleLiveEvent<CertificateActivationResult>()

    init {
        successLiveData.observeForever(resultObserver)
        cancelLiveData.observeForever(resultObserver)
        // Copies the period chosen in the pin-code UI into the activation item's duration, which
        // the repository then sends. Operation items ignore it, and a null period leaves duration
        // null.
        pinCodeFeature.onPeriodChanged.observeForever { period ->
            when (val item = activationItem) {
                is ActivationItem.CertificateActivationItem -> item.duration = period?.duration
                else -> Unit
            }
        }
    }

    /**
     * Throws when no session is in progress, for example after a result has already cleared the
     * item.
     */
    override fun getActivationItem(): ActivationItem = activationItem
        ?: throw IllegalArgumentException("Activation item couldn't be null")

    override val onResult: SingleLiveEvent<CertificateActivationResult>
        get() = resultEvent

    override fun onCleared() {
        successLiveData.removeObserver(resultObserver)
        cancelLiveData.removeObserver(resultObserver)
        super.onCleared()
    }

    /**
     * Overwrites any earlier item. If no use case can be built, a generic error toast is shown,
     * the item is cleared and the pin screen never opens, so no result event follows.
     */
    override fun show(owner: Fragment, activationItem: ActivationItem, requestCode: Int, anchor: Anchor?) {
        this.activationItem = activationItem
        val pinUseCase: PinCodeUseCase? = createPinCodeUseCase(owner, activationItem)
        if (pinUseCase == null) {
            SimpleToastDialog.showToast(
                owner.requireContext(),
                R.string.common_unknown_error
            )
            this.activationItem = null
            return
        }
        pinCodeFeature.show(owner, pinUseCase, requestCode, anchor)
    }
}
