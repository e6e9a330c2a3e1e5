/*
 * Creates the ViewModels of the certificate request screens on demand for ViewModelProvider and
 * hands every one the single CertificateRequestInteractor held by the factory. create compares the
 * requested class for exact equality, builds the matching model and casts it to T. The unchecked
 * cast holds because each branch returns an instance of the very class it compared against.
 */
package ru.gardetra.sbis.certificate.request.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractor
import ru.gardetra.sbis.certificate.request.ui.CertificateRequestViewModel
import ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration.DeclarationViewModel
import ru.gardetra.sbis.certificate.request.ui.fragment.form.referencelist.ReferenceListViewModel
import ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel
import ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateViewModel
import ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaViewModel
import ru.gardetra.sbis.certificate.request.ui.fragment.progress.InProgressViewModel
import ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectViewModel

/**
 * Фабрика для [ViewModel] сертификации.
 *
 * @param repository Репозиторий для работы с данными по сертификации.
 **/
internal class CertificateRequestViewModelFactory(
    private val repository: CertificateRequestInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Each branch passes the same repository instance, so all models made by one factory
            // share one interactor.
            modelClass == CertificateRequestViewModel::class.java -> {
                CertificateRequestViewModel(repository)
            }
            modelClass == DeclarationViewModel::class.java -> {
                DeclarationViewModel(repository)
            }
            modelClass == ReferenceListViewModel::class.java -> {
                ReferenceListViewModel(repository)
            }
            modelClass == InProgressViewModel::class.java -> {
                InProgressViewModel(repository)
            }
            modelClass == DescriptionGenerateViewModel::class.java -> {
                DescriptionGenerateViewModel(repository)
            }
            modelClass == PoaViewModel::class.java -> {
                PoaViewModel(repository)
            }
            modelClass == RejectViewModel::class.java -> {
                RejectViewModel(repository)
            }
            modelClass == ResponsibilityFaceModel::class.java -> {
                ResponsibilityFaceModel(repository)
            }
            modelClass == InnViewModel::class.java -> {
                InnViewModel(repository)
            }
            else -> TODO("Not implemented")
        } as T
    }
}
