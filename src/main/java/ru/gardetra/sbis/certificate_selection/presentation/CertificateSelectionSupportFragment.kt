/*
 * Hosts the certificate selection router and turns the list screen's result into a call on the
 * selection component. The component is looked up in the ViewModel store of the parent fragment,
 * or of the activity when there is no parent. onCreate injects the router from that component and
 * attaches it to this fragment, and onDestroy detaches it. showCertificateListScreen starts the
 * list screen through the launcher, and a non-null result goes to onCertificateSelected.
 */
package ru.gardetra.sbis.certificate_selection.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.certificate_selection.component.impl.CertificateSelectionComponentImpl
import ru.gardetra.sbis.certificate_selection.presentation.list.CertificateSelectionListActivity
import ru.gardetra.sbis.certificate_selection.router.CertificateSelectionRouterImpl
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesByAvailability

/**
 * Вспомогательный фрагмент компонента выбора сертификата: хост роутера. Открывает экран списка
 * сертификатов и передаёт выбранный сертификат компоненту своего владельца.
 */
internal class CertificateSelectionSupportFragment : Fragment() {

    @Inject
    internal lateinit var router: Lazy<CertificateSelectionRouterImpl>

    /** Компонент выбора, созданный во владельце фрагмента. */
    private val component: CertificateSelectionComponentImpl
        get() = ViewModelProvider(parentFragment ?: requireActivity())[CertificateSelectionComponentImpl::class.java]

    /**
     * Registered in a property initializer, so registration happens before the fragment is
     * created, as registerForActivityResult requires. A null result is ignored.
     */
    private val listLauncher = registerForActivityResult(CertificateSelectionContract()) { certificate ->
        certificate?.let(component::onCertificateSelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because router is lateinit and reading it earlier throws.
        component.inject(this)
        router.value.attachTo(this)
    }

    override fun onDestroy() {
        router.value.detach()
        super.onDestroy()
    }

    /** Открыть экран списка сертификатов. */
    fun showCertificateListScreen(certificates: CertificatesByAvailability, certificatesProvider: CertificatesProvider) {
        listLauncher.launch(
            bundleOf(
                CertificateSelectionListActivity.CERTIFICATES_ARG to certificates,
                CertificateSelectionListActivity.CERTIFICATES_PROVIDER_ARG to certificatesProvider
            )
        )
    }
}
