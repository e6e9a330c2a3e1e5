/*
 * Loads the certificate list through the interactor, maps it into list items, and, once there are
 * certificates or a refresh was requested, also subscribes to the authority list component's
 * state. Both sources are folded into one immutable state object, which render turns into a UI
 * state for the attached view. The constructor subscribes to server refresh events and to
 * certificate import events from the bus; the outcome of the refresh-event registration, success
 * or failure, triggers the first plain load. Refresh events, imports and refresh() all trigger
 * refresh loads. Load and authority results are observed on the main thread before they change
 * state, and onDestroy disposes every subscription.
 */
package ru.gardetra.sbis.e_signatures.list.presentation

import android.annotation.SuppressLint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.certificate_copying_decl.data.CertificateEvent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.cryptography.generated.ContractorFilter
import ru.gardetra.sbis.cryptography.generated.DataRefreshedContractorApiCallback
import ru.gardetra.sbis.cryptography.generated.ListResultOfContractorMapOfStringString
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.e_signatures.list.domain.CertificateListInteractor
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.CertificateItemData
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.ContractorItemData
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.EmptyCertificatesListItemData
import ru.gardetra.sbis.e_signatures.list.presentation.mapper.CertificateVMMapper
import ru.gardetra.sbis.e_signatures.list.presentation.state.CertificateListState
import ru.gardetra.sbis.e_signatures.list.presentation.state.ESignsPresenterState
import ru.gardetra.sbis.e_signatures.list.presentation.state.ESignsUIState
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListState

/**
 * Класс для отображения списка сертификатов и запросов на получение сертификатов.
 */
@SuppressLint("CheckResult")
internal class ESignsPresenterImpl @Inject internal constructor(
        rxBus: RxBus,
        private val toMeAuthoritiesListComponent: SignatureAuthorityListComponent,
        private val certificateListInteractor: CertificateListInteractor,
        private val certificateVMMapper: CertificateVMMapper
) : ESignsPresenter {

    /**
     * Null between detachView and attachView; render and the click handlers skip the view while it
     * is null, and attachView replays the latest state.
     */
    private var view: ESignsView? = null
    /**
     * Holds the bus, refresh-event, load and authority subscriptions; they are disposed together
     * only in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set from the refresh-event registration; it is kept apart from the disposables and released
     * in onDestroy.
     */
    private var subscription: Subscription? = null
    /**
     * Set at subscription time in loadAuthorities, so later certificate loads only render instead
     * of subscribing to the authority stream again.
     */
    private var authoritiesSubscribed: Boolean = false

    /**
     * The same filter instance is passed to every list and refresh call.
     */
    private val contractorFilter = ContractorFilter()

    /**
     * Always replaced with a copy, never changed in place; each handler builds the new state and
     * then renders it.
     */
    private var state = ESignsPresenterState()


    init {
        // Registered first because the initial plain load starts from onRefreshSubscribed or
        // logRefreshError, so the list loads whether or not the registration succeeds.
        subscribeToRefreshEvents()

        rxBus.subscribe(CertificateEvent.Import::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onCertificateImport)
                .storeIn(disposables)
    }


    override fun attachView(view: ESignsView) {
        this.view = view
        render()
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        disposables.dispose()
        subscription?.dispose()
    }

    override fun refresh() {
        // Both spinner flags are raised before the loads start. The certificate flag clears when a
        // refresh load finishes or fails. The authority flag clears once the authority state
        // reports it has synced at least once.
        state = state.copy(
                isCertsRefreshing = true,
                isAuthoritiesRefreshing = true
        )
        // This is a refresh load, so isCertsRefreshing clears once it completes.
        loadCertificates(refresh = true)
        // The result reaches this presenter only through the state stream; if that stream is not
        // subscribed yet, the refresh load above subscribes to it in onItemsLoaded.
        toMeAuthoritiesListComponent.refresh()
    }

    override fun onAddBtnClicked() {
    }

    // region Load data

    private fun loadCertificates(refresh: Boolean) {
        // The refresh flag chooses between the interactor's refresh and list calls. Either result
        // is mapped to items before the switch to the main thread.
        val dataSingle = if (refresh) {
            certificateListInteractor.refresh(contractorFilter)
                    .map { this.buildItems(refresh, it) }
        } else {
            certificateListInteractor.list(contractorFilter)
                    .map { this.buildItems(refresh, it) }
        }

        // Overlapping loads are not cancelled, so whichever finishes last sets the certificate
        // list.
        disposables.add(
                dataSingle.observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { items -> onItemsLoaded(refresh, items) },
                        this::logLoadError
                )
        )
    }

    private fun buildItems(
            refresh: Boolean,
            serviceResult: ListResultOfContractorMapOfStringString
    ): List<Item<*, *>> {
        // The mapper gets the click callbacks, so the items it builds call back into the
        // presenter's handlers.
        return certificateVMMapper.map(serviceResult, refresh,
                { onContractorItemClick(it) },
                { onCertificateItemClick(it) },
                { onRenewalBtnClicked(it) }
        )
    }

    private fun onItemsLoaded(
            refresh: Boolean,
            items: List<Item<*, *>>
    ) {
        // Only a refresh load clears the flag. Example: refresh() sets it to true; a plain load
        // that finishes first leaves it true, and the refresh result then clears it.
        state = state.copy(
                certificateListState = CertificateListState.Completed(items),
                isCertsRefreshing = state.isCertsRefreshing && !refresh
        )
        val firstItem = items.firstOrNull()
        // An empty list and a list led by the empty-certificates placeholder both count as empty.
        val isCertificateListEmpty = firstItem == null || firstItem.data is EmptyCertificatesListItemData
        // It is not necessary to load SAL, until there is no certificates.
        if (!authoritiesSubscribed && (!isCertificateListEmpty || refresh)) {
            // Rendering then happens when the authority stream emits. Example: a first plain load
            // with no certificates only renders; a later refresh subscribes even if the list is
            // still empty.
            loadAuthorities()
        } else {
            render()
        }
    }

    private fun logLoadError(exception: Throwable) {
        // TODO уточнить способ логирования
        // A shown list stays on a failed refresh; a failed first load leaves the loader for the
        // error stub.
        state = state.copy(
                certificateListState = state.certificateListState as? CertificateListState.Completed
                        ?: CertificateListState.Failed(),
                isCertsRefreshing = false
        )
        render()
    }

    private fun loadAuthorities() {
        // The flag is set at subscription, before any emission, so a second load arriving before
        // the first authority state cannot subscribe twice.
        toMeAuthoritiesListComponent.state
                .doOnSubscribe { authoritiesSubscribed = true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onAuthorityStateLoaded)
                .storeIn(disposables)
    }

    private fun onAuthorityStateLoaded(authorityState: SignatureAuthorityListState) {
        // The authority spinner stays on for Loading or not-yet-synced states and clears at the
        // first Completed state that has synced at least once.
        state = state.copy(
                authorityListState = authorityState,
                isAuthoritiesRefreshing = state.isAuthoritiesRefreshing && !authorityState.isSyncedAtLeastOnce()
        )
        render()
    }

    private fun subscribeToRefreshEvents() {
        // The callback starts a refresh load for each server event; loadCertificates switches to
        // the main thread itself before it touches state.
        certificateListInteractor.subscribeToRefreshEvents(
                object : DataRefreshedContractorApiCallback() {
                    override fun onEvent(param: HashMap<String, String>) {
                        loadCertificates(refresh = true)
                    }
                }
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onRefreshSubscribed, this::logRefreshError)
                .storeIn(disposables)
    }

    /**
     * If registration fails, the list is still loaded once, but server events will not refresh it.
     */
    private fun logRefreshError(exception: Throwable) {
        // TODO уточнить способ логирования
        loadCertificates(refresh = false)
    }

    private fun onRefreshSubscribed(subscription: Subscription) {
        this.subscription = subscription
        loadCertificates(refresh = false)
    }

    private fun onCertificateImport(certificateEvent: CertificateEvent) {
        loadCertificates(refresh = true)
    }

    // endregion

    // region User interaction

    private fun onCertificateItemClick(data: CertificateItemData) {
        view?.showCertificateDetailsScreen(data.contractorFaceId, data.thumbprint)
    }

    private fun onContractorItemClick(data: ContractorItemData) {
        view?.showContractorAuthoritiesScreen(data.faceId, data.title)
    }

    private fun onRenewalBtnClicked(id: String) {
        view?.startRenew(id)
    }

    // endregion

    // region Render

    private fun render() {
        view?.renderState(state.toUiState())
    }

    /**
     * Loading maps to a loader and Failed maps to an error stub. Completed builds sections: the
     * certificate section first if it has items, then the authorities as one plain section or as
     * their own sections. Example: no certificate items with authorities still loading gives a
     * List with zero sections.
     */
    private fun ESignsPresenterState.toUiState(): ESignsUIState =
            when (val certificatesState = certificateListState) {
                is CertificateListState.Loading -> ESignsUIState.Loading()
                // Authorities load only after certificates, so only the certificates' spinner counts.
                is CertificateListState.Failed -> ESignsUIState.Stub(StubViewCase.SBIS_ERROR.content, isCertsRefreshing)
                is CertificateListState.Completed -> {
                    val sections = mutableListOf<Section>()

                    certificatesState.items.takeIf { it.isNotEmpty() }?.let { certificatesItems ->
                        sections.add(Section(certificatesItems, Options(false)))
                    }
                    (authorityListState as? SignatureAuthorityListState.Completed)?.listData?.let { authoritiesData ->
                        when (authoritiesData) {
                            is Plain -> sections.add(Section(authoritiesData.dataList, Options(false)))
                            is Sections -> sections.addAll(authoritiesData.sections)
                        }
                    }
                    // The spinner shows while either source is still refreshing.
                    ESignsUIState.List(sections, isCertsRefreshing || isAuthoritiesRefreshing)
                }
            }
    // endregion

    private fun SignatureAuthorityListState.isSyncedAtLeastOnce(): Boolean =
            (this as? SignatureAuthorityListState.Completed)?.isSyncedAtLeastOnce ?: false
}
