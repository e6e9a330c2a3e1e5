/*
 * Models the three phases of loading certificates: in progress, finished with certificates grouped
 * by availability, or failed with a loading error, each as its own subclass.
 */
package ru.gardetra.sbis.certificate_selection.data

import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesLoadingError

/**
 * Состояние [CertificateSelector].
 */
sealed class CertificateSelectionState {

    class Loading : CertificateSelectionState()

    class Loaded(val certificates: CertificatesByAvailability) : CertificateSelectionState()

    class Error(val error: CertificatesLoadingError) : CertificateSelectionState()
}
