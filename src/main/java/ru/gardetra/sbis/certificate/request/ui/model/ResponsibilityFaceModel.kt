package ru.gardetra.sbis.certificate.request.ui.model

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.certificate.request.data.ResponsiblePersonData
import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractor

/**
 * ViewModel данных по ответственному лицу.
 *
 * @param repository Репозиторий для работы с данными по сертификации.
 */
internal class ResponsibilityFaceModel(
    private val repository: CertificateRequestInteractor,
) : DisposeAndActionViewModel<ActionMarker>() {

    /**
     * Данные по ответственному лицу
     */
    val responsibilityFace: MutableLiveData<ResponsiblePersonData?> = MutableLiveData()

    /**
     * Получение данных по ответственному лицу
     */
    fun show(): Disposable = repository.getResponsiblePerson()
        .subscribe({ person ->
            responsibilityFace.postValue(person)
        }, { error ->
            // The value is posted before error handling, so on failure observers receive null. The
            // caller owns the returned Disposable.
            responsibilityFace.postValue(null)
            repository.printAndParseError(error)
        }, {
            responsibilityFace.postValue(null)
        })
}
