/*
 * Shows the paged list of documents for the DocType in the arguments and forwards user actions to
 * the view model. injectDi builds the component for that DocType and then registers the
 * opening-scan launcher. onViewCreated wires the RecyclerView, adapter, pagination, buttons,
 * search panel streams and barcode banner, then starts observing the view model's LiveData.
 * Navigation events that need the fragment itself, such as dialogs, the passage picker and the
 * scan launcher, are handled here. Filter, regulation, catalog and client screens report back
 * through the host interfaces, which go to the view model; view references and Rx subscriptions
 * are released in onDestroyView.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.view.fragment

import android.app.Application
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PaginationScrollListener
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig
import ru.gardetra.sbis.edo.passage.decl.data.PassageDataProvider
import ru.gardetra.sbis.edo.passage.decl.config.PassageDocumentIds
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentPlugin
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.contract.DocumentFilterHostContract
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentDocumentListBinding
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostFragment
import ru.gardetra.sbis.wrhdoc.presentation.list.contract.DocumentListContract
import ru.gardetra.sbis.wrhdoc.presentation.list.contract.DocumentListContract.ModuleNavigationEvent
import ru.gardetra.sbis.wrhdoc.presentation.list.contract.DocumentListNomenclatureListener
import ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter.DocumentListAdapter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationHostContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract

/**
 * Список документов одного типа: ячейки документов, заглушка, подсказка, поиск и фильтр, кнопки создания.
 * Переходы (документ, создание, фильтр) уходят хосту через роутер модели; события экрана обрабатываются здесь.
 */
class DocumentListFragment : BaseListFragment<DocumentListContract.ViewModel>(), DocumentListNomenclatureListener,
    DocumentFilterHostContract, RegulationHostContract, ClientSingleSelectionContract, ClientSingleSelectionContract.Closable {

    /**
     * Setter injection; the JvmName gives the setter the module-suffixed form that Kotlin uses for
     * internal members.
     */
    @set:Inject
    @set:JvmName("setPassageComponent\$wrhdoc_release")
    internal lateinit var passageComponent: PassageComponent

    /**
     * Read in injectDi to register the opening-scan launcher, so injection must happen before that
     * call.
     */
    @set:Inject
    @set:JvmName("setOpeningScanModule\$wrhdoc_release")
    internal lateinit var openingScanModule: OpeningScanHostInputModuleContract

    @set:Inject
    @set:JvmName("setDevicesFeature\$wrhdoc_release")
    internal lateinit var devicesFeature: DeviceFeatureSource

    /**
     * Set only between onCreateView and onDestroyView; the !! reads elsewhere assume a live view.
     */
    private var binding: WrhdocFragmentDocumentListBinding? = null
    /**
     * Dropped together with binding, so observers reach it through a safe call.
     */
    private var adapter: DocumentListAdapter? = null
    /**
     * Null until injectDi registers it; ScanSerialNumber events are skipped by the safe call while
     * it is null.
     */
    private var openingScanLauncher: OpeningScanHostInputModuleContract.Launcher? = null
    /**
     * clear() rather than dispose() in onDestroyView leaves the container usable when the view is
     * created again.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Throws if read outside the view's lifetime.
     */
    override val recyclerView: RecyclerView
        get() = binding!!.wrhdocRecyclerView

    /**
     * Parcelable read on each access; it throws if the fragment was not built with newInstance.
     */
    private val docType: DocType
        get() = requireArguments().getParcelable(ARG_DOC_TYPE)!!

    /**
     * The component is built for this DocType, so the injected view model serves one document
     * type.
     */
    override fun injectDi() {
        WrhDocumentPlugin.documentsSingletonComponent
            .documentListComponentBuilder()
            .application(requireContext().applicationContext as Application)
            .with(this)
            .docType(docType)
            .build()
            .inject(this)
        // Maps each scan result to a view-model call: ImpossibleOpening opens the document with
        // false as the second argument, and WeightFromBarcode is ignored on this screen.
        openingScanLauncher = openingScanModule.register(this) { result ->
            when (result) {
                is OpeningScanHostInputModuleContract.Result.SuccessfullyPreparedForOpening ->
                    viewModel.showDocumentAfterSuccessfullyPreparedForOpening(result.nomenclature, result.barcodeScanMessage)
                is OpeningScanHostInputModuleContract.Result.SuccessfulOpening ->
                    viewModel.successfullyOpen(result.systemLabel)
                is OpeningScanHostInputModuleContract.Result.ImpossibleOpening ->
                    viewModel.showDocument(result.documentIdentifier, false)
                is OpeningScanHostInputModuleContract.Result.WeightFromBarcode -> Unit
            }
        }
    }

    /**
     * The binding is kept in the field for the rest of the view's lifetime.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WrhdocFragmentDocumentListBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        // The layout manager is set before super.onViewCreated and before the pagination listener
        // below casts it to LinearLayoutManager.
        binding.wrhdocRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        super.onViewCreated(view, savedInstanceState)
        binding.wrhdocToolbar.setTitle(getString(docType.nameResId))
        // A new adapter is made for each view; the document type lets it choose cells, and the
        // four callbacks go straight to the view model.
        val adapter = DocumentListAdapter(
            docType.documentType,
            viewModel::clickDocument,
            viewModel::clickDeleteDocument,
            viewModel::clickDeleteDocumentWithConfirmation,
            viewModel::clickActivePhase
        )
        this.adapter = adapter
        binding.wrhdocRecyclerView.adapter = adapter
        // Uses the layout manager set above; the cast fails if that line is changed to another
        // kind.
        binding.wrhdocRecyclerView.addOnScrollListener(PaginationScrollListener(
            binding.wrhdocRecyclerView.layoutManager as LinearLayoutManager,
            PAGINATION_THRESHOLD,
            viewModel::requestPage
        ))
        // Ссылки подсказки (сканирование, каталог) - кликабельные span модели.
        binding.wrhdocTip.movementMethod = LinkMovementMethod.getInstance()
        // The refresh spinner is turned off by the swipeRefreshing observer, not here.
        binding.wrhdocSwipeRefresh.setOnRefreshListener { viewModel.sync() }
        binding.wrhdocButtonAdd.setOnClickListener { viewModel.clickCreateDocument() }
        binding.wrhdocButtonScan.setOnClickListener { viewModel.clickScanDocument() }
        // Banner actions go to the view model; onClickOk drops actionCode and onClickCancel drops
        // needCloseCamera.
        binding.wrhdocBarcodePopup.clickListener = object : BarcodePopUpView.BarcodePopUpClickListener {
            override fun onClickTitleNom(docNom: DocNomenclature) = viewModel.onClickPopup(docNom)
            override fun onClickContinue() = viewModel.onClickPopupContinue()
            override fun onClickStop() = viewModel.onClickPopupStop()
            override fun onClickOk(actionCode: Int) = viewModel.onClickOkSerialNumberPopUp()
            override fun onClickCancel(needCloseCamera: Boolean) = viewModel.onClickCancelSerialNumberPopUp()
            override fun onConfirmQuantityChange(docNomUUID: UUID, quantity: Double) = viewModel.onConfirmQuantityChange(docNomUUID, quantity)
        }
        // Search-panel streams are held in viewDisposables and ended in onDestroyView: the query
        // text goes to search, cancel resets the search, and the filter button calls showFilter.
        viewDisposables.addAll(
            binding.wrhdocSearchFilterPanel.searchQueryChangedObservable().subscribe(viewModel::search),
            binding.wrhdocSearchFilterPanel.cancelSearchObservable().subscribe { viewModel.resetSearch() },
            binding.wrhdocSearchFilterPanel.filterClickObservable().subscribe { viewModel.showFilter() }
        )
        // Runs after adapter and binding are assigned, because the observers use both.
        observe(binding)
        // «Вскрыть» на карточке вскрытия: хост закрывает карточку к списку и оставляет ему сообщение об успехе.
        setFragmentResultListener(DocumentHostFragment.OPENING_SUCCESSFULLY_REQUEST_KEY) { _, bundle ->
            bundle.getString(DocumentHostFragment.OPENING_SUCCESSFULLY_KEY)?.let(viewModel::successfullyOpen)
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so each stops with the view, and a new view
     * gets the latest values again.
     */
    private fun observe(binding: WrhdocFragmentDocumentListBinding) = with(viewModel) {
        // The adapter gets the data field of the emitted wrapper.
        items.observe(viewLifecycleOwner) { adapter?.setData(it.data) }
        // Comparing with true treats a null value as false; the visibility observers below do the
        // same.
        swipeRefreshing.observe(viewLifecycleOwner) { binding.wrhdocSwipeRefresh.isRefreshing = it == true }
        // The emitted value is split into a show flag and a footer flag for the adapter.
        showPageProgress.observe(viewLifecycleOwner) { (show, footer) -> adapter?.showProgress(show, footer) }
        emptyProgress.observe(viewLifecycleOwner) { binding.wrhdocListProgressBar.isVisible = it == true }
        // A null container hides the stub and clears its content.
        stubContent.observe(viewLifecycleOwner) { container ->
            binding.wrhdocStubView.isVisible = container != null
            binding.wrhdocStubView.setContent(container?.content)
        }
        // A null tip hides the tip text.
        tip.observe(viewLifecycleOwner) { tip ->
            binding.wrhdocTip.isVisible = tip != null
            binding.wrhdocTip.text = tip
        }
        toolbarVisible.observe(viewLifecycleOwner) { binding.wrhdocSearchFilterPanel.isVisible = it == true }
        filterStringOptions.observe(viewLifecycleOwner) {
            binding.wrhdocSearchFilterPanel.setSelectedFilters(it)
        }
        addDocumentFabVisible.observe(viewLifecycleOwner) { binding.wrhdocButtonAdd.isVisible = it == true }
        addDocumentScanFabVisible.observe(viewLifecycleOwner) { binding.wrhdocButtonScan.isVisible = it == true }
        // Сообщение сканирования и вскрытия («Вскрыто: …») - в баннере над списком; без сообщения баннер уходит.
        barcodePopup.observe(viewLifecycleOwner) { popup ->
            popup?.let { binding.wrhdocBarcodePopup.setState(it); binding.wrhdocBarcodePopup.show() } ?: binding.wrhdocBarcodePopup.hide()
        }
        // One-shot navigation events go to handleNavigationEvent.
        navigation.observe(viewLifecycleOwner, ::handleNavigationEvent)
    }

    /**
     * Delete confirmation builds a dialog whose positive button calls clickDeleteDocument with the
     * document uuid; the negative button only closes it.
     */
    private fun handleNavigationEvent(event: ModuleNavigationEvent) {
        when (event) {
            is ModuleNavigationEvent.ShowError -> event.message?.let(::showMsg)
            // Reuses the stub's no-access title as the message.
            ModuleNavigationEvent.PermissionDenied -> showMsg(getString(R.string.wrhdoc_document_type_stub_no_access_right_title))
            is ModuleNavigationEvent.ShowDeleteDocumentWithConfirmation ->
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.wrhdoc_dialog_delete_title)
                    .setPositiveButton(ru.gardetra.sbis.common.R.string.common_delete_dialog_positive) { _, _ ->
                        viewModel.clickDeleteDocument(event.documentViewState.getUuid())
                    }
                    .setNegativeButton(ru.gardetra.sbis.common.R.string.common_delete_dialog_negative, null)
                    .show()
            is ModuleNavigationEvent.ChooseFromPassageList -> passageComponent.start(
                childFragmentManager,
                PassageConfig(PassageDocumentIds(event.docUUID, event.documentType, event.eventId), PassageDataProvider.Default)
            )
            is ModuleNavigationEvent.ScanSerialNumber -> openingScanLauncher?.launch(event.initialParams)
            is ModuleNavigationEvent.ShowBarcode -> viewModel.setBarcode(event.barcode)
            is ModuleNavigationEvent.ResolveChoiceContract -> Unit
        }
    }

    /**
     * Catalog choice made during document creation.
     */
    override fun onChoiceNomenclature(item: CatalogItemData) = viewModel.clickNomenclature(item)

    /**
     * Filter screen result is passed on as is.
     */
    override fun onReturnFilterParams(filterParams: DocumentFilterParams) = viewModel.onSetFilter(filterParams)

    /**
     * isNeedRegulationPreview is not passed on.
     */
    override fun onRegulationChoice(regulation: Regulation, isNeedRegulationPreview: Boolean) = viewModel.clickRegulation(regulation)

    /**
     * Cancelling the regulation choice and closing the client picker both end the creation flow
     * the same way.
     */
    override fun onCancelRegulationChoice() = viewModel.interruptCreateDocument()

    /**
     * The chosen counterparty goes on to document creation.
     */
    override fun onClickClient(client: CrmClient.Client) = viewModel.clickCounterParty(client)

    override fun onCloseClients() = viewModel.interruptCreateDocument()

    /**
     * Subscriptions end first; then view references are dropped so the fragment holds no views
     * after its view is gone.
     */
    override fun onDestroyView() {
        viewDisposables.clear()
        adapter = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Key for the DocType parcel written by newInstance and read by docType.
         */
        private const val ARG_DOC_TYPE = "wrhdoc_document_list_doc_type"
        /** Следующая страница запрашивается, когда до конца загруженного списка меньше стольких ячеек. */
        private const val PAGINATION_THRESHOLD = 10

        /** Создаёт список документов типа [docType]. */
        fun newInstance(docType: DocType): DocumentListFragment = DocumentListFragment().apply {
            // The docType getter reads this parcel on each access.
            arguments = Bundle().apply { putParcelable(ARG_DOC_TYPE, docType) }
        }
    }
}
