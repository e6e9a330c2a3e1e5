/*
 * Shows the certificate list through a host fragment that may not be attached yet. attachTo keeps
 * the fragment and replays a deferred show; detach drops it. A show requested with no fragment is
 * stored and replayed on the next attach.
 */
package ru.gardetra.sbis.certificate_selection.router

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionSupportFragment
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesByAvailability

/**
 * Реализация [CertificateSelectionRouter].
 */
internal class CertificateSelectionRouterImpl @Inject constructor() : CertificateSelectionRouter {

    private var supportFragment: CertificateSelectionSupportFragment? = null
    private var pendingShowAction: (() -> Unit)? = null

    /**
     * Принять фрагмент в качестве текущей вью хоста.
     */
    fun attachTo(fragment: Fragment) {
        // A fragment of any other type leaves the router without a host, so shows stay deferred.
        supportFragment = fragment as? CertificateSelectionSupportFragment
        // The action re-enters showCertificateListScreen, which clears it once a host is present.
        pendingShowAction?.invoke()
    }

    /**
     * Отсоединить текущую вью хоста.
     */
    fun detach() {
        supportFragment = null
    }

    override fun showCertificateListScreen(
        certificates: CertificatesByAvailability,
        certificatesProvider: CertificatesProvider
    ) {
        supportFragment?.also {
            it.showCertificateListScreen(certificates, certificatesProvider)
            pendingShowAction = null
        } ?: run {
            // Only the latest request is kept, replacing any earlier pending one.
            pendingShowAction = {
                showCertificateListScreen(certificates, certificatesProvider)
            }
        }
    }
}
