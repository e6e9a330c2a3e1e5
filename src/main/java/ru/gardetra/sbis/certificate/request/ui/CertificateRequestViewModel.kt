package ru.gardetra.sbis.certificate.request.ui

import androidx.databinding.ObservableBoolean

import ru.gardetra.sbis.certificate.request.repository.Action
import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractor
import ru.gardetra.sbis.certificate.request.repository.StateChanger
import ru.gardetra.sbis.certificate.request.ui.model.DisposeAndActionViewModel
import ru.gardetra.sbis.certificate.request.ui.model.ProgressModel

/**
 * Главная ViewModel экрана.
 *
 * @property repository интерактор, через который запускается работа с заявкой и разбираются ошибки.
 */
internal class CertificateRequestViewModel constructor(
    private val repository: CertificateRequestInteractor
) :
    DisposeAndActionViewModel<Action>(), ProgressModel {
    /**
     * Starts true so progress shows until the first result or action arrives.
     */
    override val progressVisibility = ObservableBoolean(true)
    /**
     * Created once, on first use, around this ViewModel's action stream.
     */
    private val stateChangerLazy = lazy { StateChanger(action) }
    val stateChanger get() = stateChangerLazy.value
    private var started = false


    fun setImprintForWork(imprint: String) {
        // The ViewModel outlives a recreated activity, which calls this again: the scenario runs once.
        if (started) return
        started = true
        // The subscription is registered through addDispose.
        repository.start(imprint, stateChanger).subscribe { _, error ->
            progressVisibility.set(false)
            if (error != null) {
                // The parsed error is non-null for a non-null error; a missing message gives an
                // empty text.
                repository.printAndParseError(error)!!.apply {
                    // Uses postValue, so it can be called from any thread.
                    action.postValue(Action.ShowError(message.orEmpty(), finishByClose = true))
                }
            }
        }.apply { addDispose(this) }

    }
}
