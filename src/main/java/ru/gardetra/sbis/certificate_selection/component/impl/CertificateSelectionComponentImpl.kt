/*
 * Holds certificate selection as a ViewModel. Certificates are loaded through certificatesProvider
 * into stateFlow, and updateState maps each collected state into one displayed item, either a
 * certificate or a stub. That item is published through selectedItem, with the matching
 * Certificate in selectedCertificate. Construction starts the first load, adds the support
 * fragment and starts collecting stateFlow. Click callbacks run through debounceActionHandler;
 * choosing a certificate writes both flows directly, while reload goes back through
 * loadCertificates and stateFlow.
 */
package ru.gardetra.sbis.certificate_selection.component.impl

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_selection.component.CertificateSelectionClickListener
import ru.gardetra.sbis.certificate_selection.data.CertificateItemData
import ru.gardetra.sbis.certificate_selection.data.CertificateSelectionState
import ru.gardetra.sbis.certificate_selection.data.CertificateSelectionStubType
import ru.gardetra.sbis.certificate_selection.data.StubSelectedItemData
import ru.gardetra.sbis.certificate_selection.di.CertificateSelectionDiComponent
import ru.gardetra.sbis.certificate_selection.di.DaggerCertificateSelectionDiComponent
import ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionSupportFragment
import ru.gardetra.sbis.certificate_selection.utils.getSelectedStubDataItem
import ru.gardetra.sbis.certificate_selection.utils.toSelectedBindingItem
import ru.gardetra.sbis.certificate_selection.utils.toSelectedItem
import ru.gardetra.sbis.certificate_selection.utils.toStubBindingData
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponent
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesLoadingResult
import ru.gardetra.sbis.certificate_selection_decl.data.SelectedItemData
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.getAppContext
import ru.gardetra.sbis.common.util.getFragmentManager
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.list.view.item.Item

/**
 * Имплементация [CertificateSelectionComponent].
 */
class CertificateSelectionComponentImpl(
    storeOwner: ViewModelStoreOwner,
    private val certificatesProvider: CertificatesProvider,
) : ViewModel(), CertificateSelectionComponent, CertificateSelectionClickListener {

    /**
     * The cast throws ClassCastException if the context from the store owner is not an
     * Application; the Application is used to open links in onLinkClicked.
     */
    private val application: Application = storeOwner.getAppContext() as Application
    private val debounceActionHandler = DebounceActionHandler()

    //region StateFlows

    private val stateFlow: MutableStateFlow<CertificateSelectionState> =
        MutableStateFlow(CertificateSelectionState.Loading())

    /**
     * Stays null until the first Loaded or Error state has been mapped; updateState and
     * onCertificateSelected write it, and getSelectedThumbprint and onSelectedCertificateClicked
     * read it through selectedItem.
     */
    private val selectedItemFlow: MutableStateFlow<Item<SelectedItemData, out RecyclerView.ViewHolder>?> = MutableStateFlow(null)
    override val selectedItem: MutableStateFlow<Item<SelectedItemData, out RecyclerView.ViewHolder>?> = selectedItemFlow

    /**
     * Kept equal to the certificate carried by selectedItemFlow, or null while a stub or nothing
     * is shown.
     */
    private val selectedCertificateFlow: MutableStateFlow<Certificate?> = MutableStateFlow(null)
    override val selectedCertificate: MutableStateFlow<Certificate?> = selectedCertificateFlow

    //endregion

    //region Инициализация

    /** Компонент внутреннего DI. **/
    private val diComponent: CertificateSelectionDiComponent = createDiComponent(storeOwner.getAppContext())

    init {
        // The load starts before the collector below. A StateFlow hands its latest value to a new
        // collector, so a result already stored still reaches updateState, though intermediate
        // values can be skipped.
        loadCertificates()

        ensureSupportFragment(storeOwner.getFragmentManager())

        // The collection runs until viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            stateFlow.collect(::updateState)
        }
    }

    //endregion

    //region Публичное API

    /** Внедрение зависимостей на уровне ViewModel. **/
    internal fun inject(supportFragment: CertificateSelectionSupportFragment) {
        diComponent.inject(supportFragment)
    }

    //endregion

    //region Приватные методы

    /** Создание DI-компонента. **/
    private fun createDiComponent(context: Context): CertificateSelectionDiComponent {
        return DaggerCertificateSelectionDiComponent.factory()
            .create(context)
    }

    //endregion

    //region Вспомогательные методы

    /** Добавляет вспомогательный фрагмент, если его нет. **/
    private fun ensureSupportFragment(manager: FragmentManager) {
        // Only a fragment of this type under the tag counts as present. The transaction is
        // committed asynchronously, so the fragment is attached after this method returns.
        if (manager.findFragmentByTag("CERTIFICATE_SELECTION_SUPPORT_FRAGMENT_TAG") !is CertificateSelectionSupportFragment) {
            manager
                .beginTransaction()
                .add(CertificateSelectionSupportFragment(), "CERTIFICATE_SELECTION_SUPPORT_FRAGMENT_TAG")
                .commit()
        }
    }

    /** Загрузить сертификаты через [certificatesProvider]
     *  и обновить состояние ([CertificateSelectionState]) на случай успеха/ошибки. */
    private fun loadCertificates() {
        // Setting Loading first makes updateState leave the current item on screen until the
        // result arrives.
        stateFlow.value = CertificateSelectionState.Loading()
        viewModelScope.launch {
            val loadResult = certificatesProvider.loadCertificates()
            // Each call launches its own coroutine, so when loads overlap, the last one to finish
            // decides the state.
            when (loadResult) {
                is CertificatesLoadingResult.Success ->
                    stateFlow.value = CertificateSelectionState.Loaded(loadResult.certificates)
                is CertificatesLoadingResult.Failure ->
                    stateFlow.value = CertificateSelectionState.Error(loadResult.error)
            }
        }
    }

    /** Обновление состояния. */
    private fun updateState(state: CertificateSelectionState) {
        // Loading maps to null, so the let below is skipped. Example: if the state is Loaded with
        // available [A, B] and the shown item is Selected with B's thumbprint, B is kept; with no
        // match, as on the first load, A is used. With available empty, a non-empty
        // unavailableNotInserted gives the insertion-required stub; otherwise the no-certificates
        // stub is used, which Error also gets.
        when (state) {
            is CertificateSelectionState.Loading -> null
            is CertificateSelectionState.Loaded -> {
                when {
                    state.certificates.available.isNotEmpty() -> {
                        (state.certificates.available
                            .find { certificate -> certificate.certificateThumbprint == getSelectedThumbprint() }
                            ?: state.certificates.available.first())
                            .toSelectedItem(::onSelectedCertificateClicked)
                    }

                    state.certificates.unavailableNotInserted.isNotEmpty() -> {
                        createStubItem(CertificateSelectionStubType.CertificateInsertionRequired())
                    }

                    else -> {
                        createStubItem(CertificateSelectionStubType.NoCertificates())
                    }
                }
            }

            is CertificateSelectionState.Error -> {
                createStubItem(CertificateSelectionStubType.NoCertificates())
            }
        }?.let { newItem ->
            selectedItemFlow.value = newItem
            // Data that is not CertificateItemData, such as a stub, sets selectedCertificate to
            // null, so both flows describe the same item.
            selectedCertificateFlow.value = (newItem.data as? CertificateItemData)?.certificate
        }
    }

    /**
     * Only CertificateItemData.Selected yields a thumbprint; an empty selection or a stub gives
     * null.
     */
    private fun getSelectedThumbprint() = (selectedItem.value?.data as? CertificateItemData.Selected)?.certificate?.certificateThumbprint

    /**
     * Turns the stub type into stub data with this component as its listener, then into the item
     * that selectedItemFlow holds.
     */
    private fun createStubItem(selectedStubSelectedItemType: CertificateSelectionStubType) = selectedStubSelectedItemType
        .let { getSelectedStubDataItem(it, this) }
        .toStubBindingData()

    //region Реализация CertificateSelectionClickListener

    /** @SelfDocumented */
    override fun onSelectedCertificateClicked() {
        debounceActionHandler.handle {
            // Opens the list only when the shown item is a Selected certificate and the last state
            // is Loaded. During Loading or Error, or on a stub, the click does nothing.
            when (selectedItem.value?.data) {
                is CertificateItemData.Selected -> {
                    ((stateFlow.value as? CertificateSelectionState.Loaded)?.let { loadedState ->
                        diComponent.router.value.showCertificateListScreen(loadedState.certificates, certificatesProvider)
                    })
                }

                is StubSelectedItemData -> {}
                else -> {}
            }
        }
    }

    /** @SelfDocumented */
    override fun onLinkClicked(url: String) {
        debounceActionHandler.handle {
            CommonUtils.openLinkInExternalApp(application, url)
        }
    }

    override fun onCertificateSelected(certificate: Certificate) {
        debounceActionHandler.handle {
            // Writes both flows directly, bypassing stateFlow. A later Loaded state keeps this
            // choice if getSelectedThumbprint can read a thumbprint from the new item and that
            // thumbprint is still among the available certificates.
            selectedItemFlow.value = certificate.toSelectedBindingItem(this::onSelectedCertificateClicked)
            selectedCertificateFlow.value = certificate
        }
    }

    override fun onReloadCertificatesClicked() {
        debounceActionHandler.handle {
            debounceActionHandler.handle {
                // loadCertificates sets the state back to Loading, so the previous item stays
                // visible until the new result is mapped.
                loadCertificates()
            }
        }
    }

    //endregion

    //endregion
}
