/*
 * Keeps one busy flag so the two screen actions, certificate generation and the statement check on
 * cancel, never run at the same time; each action clears the flag in its callback.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.key

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractor
import ru.gardetra.sbis.certificate.request.ui.model.DisposeAndActionViewModel

/**
 * Вьюмодель экрана с описанием касательно генерации токен ключа
 */
internal class DescriptionGenerateViewModel(
    internal val repository: CertificateRequestInteractor
) : DisposeAndActionViewModel<ActionGenerateKey>() {

    internal var inProgress: Boolean = false
    var progressVisibility = MutableLiveData(false)

    val goToNextScreen: () -> Unit = {
        runOnce(GenerateCertificateAction(this))
    }

    val actionCancel: () -> Unit = {
        runOnce(CheckStatementErrorsAction(this))
    }

    /**
     * Drops the call while a request is running; the flag is set before invoking, so a second tap
     * waits until the callback resets it.
     */
    private fun runOnce(function: () -> Unit) {
        if (inProgress) {
            return
        }
        inProgress = true
        function.invoke()
    }

    fun onUserDecidesToRetryGeneration() {
        goToNextScreen.invoke()
    }
}
