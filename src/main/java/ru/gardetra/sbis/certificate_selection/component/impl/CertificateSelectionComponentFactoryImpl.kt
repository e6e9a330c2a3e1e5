/*
 * Gives each ViewModelStoreOwner a single CertificateSelectionComponentImpl. ViewModelProvider
 * returns the instance already stored for that owner. Only when none exists does the anonymous
 * factory build one from the owner and certificatesProvider. When an instance is reused, the
 * certificatesProvider passed in is not used.
 */
package ru.gardetra.sbis.certificate_selection.component.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponentFactory
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider

/**
 * Стандартная имплементация [CertificateSelectionComponentFactory].
 */
class CertificateSelectionComponentFactoryImpl : CertificateSelectionComponentFactory {
    override fun getOrCreateCertificateSelectionComponent(
        storeOwner: ViewModelStoreOwner,
        certificatesProvider: CertificatesProvider,
    ): CertificateSelectionComponentImpl {
        return ViewModelProvider(
            storeOwner,
            object : ViewModelProvider.Factory {
                // create ignores modelClass and always builds CertificateSelectionComponentImpl,
                // so the result is cast to T without a check.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return CertificateSelectionComponentImpl(storeOwner, certificatesProvider) as T
                }
            },
        )[CertificateSelectionComponentImpl::class.java]
    }
}
