package ru.gardetra.sbis.certificate.request.ui.fragment.progress

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.certificate.request.data.ResponsiblePersonData
import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractor
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.DisposeAndActionViewModel

internal class InProgressViewModel(
    repository: CertificateRequestInteractor
) : DisposeAndActionViewModel<ActionMarker>() {

    private val interactor = repository

    val responsibilityFace = MutableLiveData<ResponsiblePersonData>()

    /**
     * Each call adds a new tracked subscription. A result is posted, so the callback may run on
     * any thread; on error or with no responsible person the LiveData keeps its previous value.
     */
    fun start() {
        addDispose(interactor.getResponsiblePerson()
            .subscribe({ t1 ->
                responsibilityFace.postValue(t1)
            }, { t2 ->
                interactor.printAndParseError(t2)
            }))
    }
}
