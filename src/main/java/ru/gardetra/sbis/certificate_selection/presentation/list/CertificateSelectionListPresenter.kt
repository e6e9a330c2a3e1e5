/*
 * Drives a certificate selection list screen. It takes certificates passed in, or loads them
 * through the provider in a coroutine on the main dispatcher, and sends them through renderState.
 * renderState turns each state into calls on the view for the toolbar indicator, the list and the
 * stub. Results that arrive while no view is attached are held in pendingCertificates or
 * pendingState, and attachView replays them. A view must be attached before anything appears, and
 * onDestroy cancels loads that are still running.
 */
package ru.gardetra.sbis.certificate_selection.presentation.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_selection.CertificateSelectionPlugin
import ru.gardetra.sbis.certificate_selection.R
import ru.gardetra.sbis.certificate_selection.data.CertificateSelectionState
import ru.gardetra.sbis.certificate_selection.utils.toListedItems
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesLoadingError
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesLoadingResult
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.list.view.utils.Plain
import timber.log.Timber

/**
 * Реализация презентера, который отвечает за загрузку и отображение ключей подписи.
 *
 * @property resourceProvider          Возвращает локализованные строки из ресурсов.
 * @param certificates                 Сертификаты для отображения.
 * @property certificatesProvider      Провайдер, получающий список сертификатов.
 */
internal class CertificateSelectionListPresenter(
    private val resourceProvider: ResourceProvider,
    certificates: CertificatesByAvailability?,
    private val certificatesProvider: CertificatesProvider?
) : CertificateSelectionListContract.Presenter {

    /**
     * Set and cleared only by attachView and detachView; every view call is null-safe, so
     * callbacks after detach do nothing.
     */
    private var view: CertificateSelectionListContract.View? = null
    /**
     * Certificates given at construction and not yet shown; cleared once any Loaded state reaches
     * a view.
     */
    private var pendingCertificates: CertificatesByAvailability? = null
    /**
     * Holds only the latest state produced without a view, so a later state replaces an earlier
     * one.
     */
    private var pendingState: CertificateSelectionState? = null
    /**
     * Loads resume on the main dispatcher, so renderState and the pending fields are touched from
     * one thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * view is still null here, so the branches that render leave their result in pendingState or
     * pendingCertificates for attachView.
     */
    init {
        // With neither a list nor a provider there is nothing to show, so a Common error is queued
        // and its indicator becomes Empty.
        if (certificates == null && certificatesProvider == null) {
            Timber.e("certificates are null\ncertificatesProvider is null")
            renderState(CertificateSelectionState.Error(CertificatesLoadingError.Common()))
        } else if (certificates == null) {
            Timber.e("certificates are null")
            loadCertificates()
        } else if (certificatesProvider == null) {
            Timber.e("certificatesProvider is null")
            pendingCertificates = certificates
        } else if (view == null) {
            pendingCertificates = certificates
        } else {
            renderState(CertificateSelectionState.Loaded(certificates))
        }
    }

    /**
     * Изменить состояние реестра сертификатов.
     *
     * @param state новое состояние
     */
    private fun renderState(state: CertificateSelectionState) {
        // Without an attached view the state is kept until attachView renders it.
        if (view == null) {
            pendingState = state
            return
        }
        when (state) {
            is CertificateSelectionState.Loading -> {
                view?.setIndication(ToolbarIndicatorType.Loading())
            }
            is CertificateSelectionState.Loaded -> {
                // Clearing this stops attachView from replaying the constructor's certificates
                // over newer results.
                pendingCertificates = null

                val listedCertificates = state.certificates.toListedItems(
                    resourceProvider,
                    ::onCertificateItemClick,
                    if (CertificateSelectionPlugin.certificateDetailsIntentFactory != null) {
                        ::onCertificateDetailsClick
                    } else null
                )

                view?.apply {
                    setIndication(
                        if (certificatesProvider != null) {
                            ToolbarIndicatorType.Reload()
                        } else ToolbarIndicatorType.Empty()
                    )
                    if (listedCertificates.isEmpty()) {
                        showStub(StubViewCase.EMPTY.content)
                    } else {
                        hideStub()
                        showList(Plain(listedCertificates))
                    }
                }
            }
            is CertificateSelectionState.Error -> {
                view?.apply {
                    setIndication(
                        if (certificatesProvider == null) {
                            ToolbarIndicatorType.Empty()
                        } else {
                            ToolbarIndicatorType.Error(state.error)
                        }
                    )
                    hideList()
                    showStub(state.error.toStubContent())
                    (state.error as? CertificatesLoadingError.Common)?.userMessage?.let { message ->
                        showMessage(message)
                    }
                }
            }
        }
    }

    /**
     * Загрузить список сертификатов.
     */
    private fun loadCertificates() {
        // Without a provider this does nothing, so indicator clicks then have no effect.
        certificatesProvider?.let { provider ->
            scope.launch {
                val result = provider.loadCertificates()
                // Results that are neither Success nor Failure are dropped without a change to the
                // screen.
                if (result is CertificatesLoadingResult.Success) {
                    renderState(CertificateSelectionState.Loaded(result.certificates))
                } else if (result is CertificatesLoadingResult.Failure) {
                    renderState(CertificateSelectionState.Error(result.error))
                }
            }
        }
    }

    /**
     * Обработчик перехода к просмотру подробной информации по сертификату.
     *
     * @param certificate кликнутый сертификат
     */
    private fun onCertificateDetailsClick(certificate: Certificate) {
        // The screen is opened from the contractor id and thumbprint, not from the whole
        // certificate.
        view?.showCertificateDetailsScreen(certificate.contractorId, certificate.certificateThumbprint)
    }

    private fun onCertificateItemClick(certificate: Certificate, isAvailable: Boolean) {
        // Unavailable certificates are never returned as a selection; a message explains this
        // instead.
        if (isAvailable) {
            view?.onCertificateSelected(certificate)
        } else {
            view?.showMessage(R.string.certselect_signature_not_available)
        }
    }

    override fun attachView(view: CertificateSelectionListContract.View) {
        this.view = view

        // Constructor certificates are rendered first, so a pending state rendered after them
        // wins. For example, a finished load replaces the initial list.
        pendingCertificates?.run {
            renderState(CertificateSelectionState.Loaded(this))
        }
        pendingState?.let { state ->
            pendingState = null
            renderState(state)
        }
    }

    override fun detachView() {
        view = null
    }

    /**
     * After cancellation, new launches from loadCertificates do not run.
     */
    override fun onDestroy() = scope.cancel()

    override fun onBackClicked() {
        view?.close()
    }

    override fun onIndicatorClicked(type: ToolbarIndicatorType) {
        // Clicks while loading are ignored to avoid parallel loads; Empty, Reload and Error all
        // start a new load.
        if (type !is ToolbarIndicatorType.Loading) {
            loadCertificates()
        }
    }
}
