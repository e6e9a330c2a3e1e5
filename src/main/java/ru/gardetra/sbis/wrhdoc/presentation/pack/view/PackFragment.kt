/*
 * Runs the screen for building or opening a package of serial numbers for one document
 * nomenclature. injectDi reads the fragment arguments, works out grid column data to choose TILE
 * or FLAT_LIST mode, and builds the DI component that supplies the view model. onViewCreated sets
 * up the adapter, the span-based grid, pagination and decorations, and then links the toolbar,
 * buttons and barcode popup to the view model's observable state. Each serialNumbers emission goes
 * through updateSerialNumbers, which picks a column count and display mode and reloads the
 * adapter. columnData is set in injectDi and read in onViewCreated, so injection has to run before
 * the view is built.
 */
package ru.gardetra.sbis.wrhdoc.presentation.pack.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PaginationScrollListener
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BarcodeEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment
import ru.gardetra.sbis.commonstorekeeper.getViewTypeAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypes
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhBarcodeReceiveHandler
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentPackBinding
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.model.SerialNumberModel
import ru.gardetra.sbis.wrhdoc.presentation.pack.contract.PackContract
import ru.gardetra.sbis.wrhdoc.presentation.pack.contract.SerialNumberCreator
import ru.gardetra.sbis.wrhdoc.presentation.pack.view.adapter.PackAdapter
import ru.gardetra.sbis.wrhdoc.presentation.pack.viewModel.PackContainer
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureSerialNumberContainer
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.UIScannerMessage
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.barcodePopupOf
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.isEmptyOrSingle
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureSubtitle
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureSubtitle2
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.decoration.SerialNumberBlockOffsetProvider
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberFakeHeaderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberFlatListAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberGroupHeaderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberPackageGroupHeaderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberTileAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.grid.SerialNumberGridColumnCalculator
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.grid.SerialNumberGridColumnCalculatorImpl
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.grid.SerialNumberSpanLookupSize
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.contract.SerialNumberFilterHostContract
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption
import ru.gardetra.sbis.wrhdoc.presentation.toolbar.DocumentPackToolbar
import ru.gardetra.sbis.wrhdoc.presentation.pack.PackInputModuleContract
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.storekeepercommon.R as RStorekeeperCommon

/**
 * Фрагмент для экрана упаковки номенклатуры.
 */
class PackFragment : BaseListFragment<PackContract.ViewModel>(),
    SerialNumberCreator,
    BarcodeEvent,
    SerialNumberFilterHostContract,
    DocNomenclatureSerialNumberContainer,
    PackInputModuleContract.PackScreenContract {

    /**
     * Plays the scan signal from showBarcodePopup, as success or failure depending on the popup.
     */
    @Inject
    internal lateinit var wrhBarcodeReceiveHandler: WrhBarcodeReceiveHandler

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: WrhdocFragmentPackBinding? = null
    /**
     * Created in onViewCreated and cleared in onDestroyView; spanLookupSize reads this field
     * through a property reference, not a captured value.
     */
    private var adapter: PackAdapter? = null
    /**
     * Created in onViewCreated; updateSerialNumbers changes its grouping flag and reads its column
     * counts on each data update.
     */
    private var spanLookupSize: SerialNumberSpanLookupSize? = null
    /**
     * Computed once in injectDi from dimension resources and passed to spanLookupSize in
     * onViewCreated.
     */
    private lateinit var columnData: SerialNumberGridColumnCalculator.ColumnData
    /**
     * Uses binding!!, so any access before onCreateView or after onDestroyView throws.
     */
    override val recyclerView: RecyclerView
        get() = binding!!.wrhdocRecyclerView
    /**
     * Null when the fragment was created by the createInstance overload that takes no
     * packSerialNumber.
     */
    override val pack: SerialNumber?
        get() = arguments?.getParcelable(ARG_PACK_SERIAL_NUMBER)

    /**
     * Both factory methods always put init params and the doc nomenclature, so the !! reads hold
     * for fragments made through them; a missing parent UUID becomes null through the safe cast.
     */
    override fun injectDi() {
        val args = requireArguments()
        val initParams: DocNomenclatureContract.InitParams =
            args.getParcelable(ARG_INIT_PARAMS)!!
        val docNomenclature: DocNomenclature =
            args.getParcelable(ARG_DOC_NOMENCLATURE)!!
        val parentSerialNumberUUID: UUID? =
            args.getSerializable(ARG_PARENT_SERIAL_NUMBER_UUID_KEY) as? UUID
        val packSerialNumber = args.getParcelable<SerialNumber>(ARG_PACK_SERIAL_NUMBER)
        // The calculator turns the header width, column width and horizontal padding dimensions
        // into the column counts used for grouped and ungrouped layouts.
        columnData = SerialNumberGridColumnCalculatorImpl(
            context = requireContext(),
            headerWidthRes = R.dimen.wrhdoc_item_serial_number_block_min_group_column_width,
            columnWidthRes = R.dimen.wrhdoc_item_serial_number_block_min_without_group_column_width,
            horizontalPaddingRes = RStorekeeperCommon.dimen.strcommon_margin_huge
        ).calculateColumnCount()
        // More than one grouping column selects TILE: a grouping count of 3 gives TILE, and a
        // count of 1 gives FLAT_LIST.
        val displayMode = if (columnData.groupingColumnCount > 1) {
            DisplayMode.TILE
        } else {
            DisplayMode.FLAT_LIST
        }

        // The fragment, arguments and chosen display mode go into the pack component, which then
        // injects the view model and barcode handler into this fragment.
        WrhDocumentsComponent.get(requireContext())
            .packComponentBuilder()
            .with(this)
            .initParams(initParams)
            .docNomenclature(docNomenclature)
            .displayMode(displayMode)
            .parentSerialNumberUUID(parentSerialNumberUUID)
            .packSerialNumber(packSerialNumber)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view; the
        // binding is kept for the later lifecycle methods.
        return WrhdocFragmentPackBinding.inflate(
            inflater,
            container,
            false
        ).also { binding = it }
            .root
    }

    override fun onDestroyView() {
        // Tells the view model to stop the popup flow, just as the popup's stop button does,
        // before the binding is released.
        viewModel.onClickPopupStop()
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Hides any open soft keyboard when the screen is no longer visible.
        KeyboardUtils.hideKeyboard(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Item clicks go straight to the view model; the last lambda hides the keyboard when an
        // item's input loses focus while the keyboard is shown.
        val pageAdapter = PackAdapter(
            viewModel::serialNumberBlockViewState,
            viewModel::onClickSerialNumber,
            viewModel::onClickShowPackage,
            { hasFocus ->
                if (!hasFocus && KeyboardUtils.isKeyboardVisible(view)) {
                    KeyboardUtils.hideKeyboard(view)
                }
            },
        ).also { adapter = it }
        // Starting value, taken from the current groupingIndices; updateSerialNumbers later
        // replaces it with the havePackages flag on each emission.
        val hasGroupingElements = !viewModel.serialNumbers.value?.serialNumberGroupData
            ?.groupingIndices.isNullOrEmpty()
        this.spanLookupSize = SerialNumberSpanLookupSize(
            adapterSupplier = this::adapter,
            hasGroupingElements = hasGroupingElements
        ).apply {
            setColumnData(columnData)
        }

        // Настройка RecyclerView
        recyclerView.apply {
            // Disables item animations, so adapter reloads redraw without change animations.
            itemAnimator = null
            adapter = pageAdapter
            // SAME_COLUMNS_COUNT is the grid's total span count; spanLookupSize decides how many
            // of those spans each item takes.
            val itemsGridManager = GridLayoutManager(context, SAME_COLUMNS_COUNT)
            itemsGridManager.spanSizeLookup = spanLookupSize
            layoutManager = itemsGridManager
        }

        // Collects the view type of each serial-number delegate; listOfNotNull drops any delegate
        // the adapter does not return.
        val viewTypes = listOfNotNull(
            pageAdapter.getViewTypeAdapterDelegate(SerialNumberGroupHeaderAdapterDelegate::class.java),
            pageAdapter.getViewTypeAdapterDelegate(SerialNumberPackageGroupHeaderAdapterDelegate::class.java),
            pageAdapter.getViewTypeAdapterDelegate(SerialNumberFakeHeaderAdapterDelegate::class.java),
            pageAdapter.getViewTypeAdapterDelegate(SerialNumberTileAdapterDelegate::class.java),
            pageAdapter.getViewTypeAdapterDelegate(SerialNumberFlatListAdapterDelegate::class.java)
        ).toIntArray()

        // Raises the recycled view pool limit to MAX_RECYCLED_VIEWS_COUNT for each of these view
        // types.
        for (viewType in viewTypes) {
            recyclerView.recycledViewPool
                .setMaxRecycledViews(viewType, MAX_RECYCLED_VIEWS_COUNT)
        }

        // GridLayoutManager extends LinearLayoutManager, so the cast holds; the listener calls
        // requestPage when scrolling gets within PAGINATION_THRESHOLD of the end.
        recyclerView.addOnScrollListener(PaginationScrollListener(
            layoutManager = recyclerView.layoutManager as LinearLayoutManager,
            threshold = PAGINATION_THRESHOLD,
            requestPage = viewModel::requestPage
        ))

        // Uses the same dimension that the column calculator took as horizontal padding, so the
        // spacing matches the computed columns.
        val spaceBetweenColumnsSize = recyclerView.resources.getDimensionPixelOffset(
            RStorekeeperCommon.dimen.strcommon_margin_huge
        )
        recyclerView.addItemDecoration(
            Decoration().apply {
                offsets = SerialNumberBlockOffsetProvider(
                    spacing = spaceBetweenColumnsSize,
                )
                // Limits the offset decoration to the serial-number view types collected above.
                viewTypes(*viewTypes)
            }
        )
        binding!!.run {
            this.wrhdocToolbar.run {
                // The title follows packageName, and its edits are written back into packageName
                // at the title-changed listener below.
                viewModel.packViewState.packageName.observe(viewLifecycleOwner) { title ->
                    setTitle(title)
                }
                // The title shows an error state while warningPackageName is true.
                viewModel.packViewState.warningPackageName.observe(viewLifecycleOwner) { isWarn ->
                    setErrorState(isWarn)
                }
                viewModel.packViewState.isEditable.observe(viewLifecycleOwner) { isEditable ->
                    setTitleEnabled(isEditable)
                }
                addTitleTextChangedListener { viewModel.packViewState.packageName.value = it }
                setNavigationIconClickListener { navigateBack() }
                // The first toolbar icon is the save action; updateSaveButton sets its visibility
                // from saveButtonVisible.
                setFirstIcon(SbisMobileIcon.Icon.smi_Successful.character.toString())
                setFirstIconColor(ContextCompat.getColor(context, RDesign.color.palette_color_white1))
                setFirstIconClickListener { onSaveClick() }
            }

            wrhdocFabNomenclatureScan.run {
                setOnClickListener { onScanClick() }
                // Visibility is set once from scanCameraAvailable when the view is created and is
                // not observed afterwards.
                visible(viewModel.scanCameraAvailable)
            }

            wrhdocFabSerialNumberAction.setOnClickListener {
                onSerialNumberActionClick()
            }
            viewModel.serialNumbers.observe(viewLifecycleOwner, ::updateSerialNumbers)
            viewModel.packViewState.packageName.observe(viewLifecycleOwner) {
                // Every package name change, including typing in the title, makes the view model
                // recompute save button visibility.
                onPackageNameChanged()
            }
            viewModel.popUpSerialNumber.observe(viewLifecycleOwner) {
                // Null hides the popup; a value shows it and plays the scan signal.
                updatePopup(this, it)
            }
            viewModel.saveButtonVisible.observe(viewLifecycleOwner) {
                updateSaveButton(this, it)
            }
            viewModel.currentSelectedSerialNumber.observe(viewLifecycleOwner) {
                // The action button's label and visibility follow the currently selected serial
                // number.
                updateSerialNumberAction(this, it)
            }
            viewModel.navigation.observe(viewLifecycleOwner, ::onNavigationEvent)

            // When expand flips, the background changes and the list is rebuilt with or without
            // individual serial numbers using the last emitted data.
            viewModel.serialNumberBlockViewState.expand.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        updateRecyclerBackground()
                        updateSerialNumbers(viewModel.serialNumbers.value)
                    }
                }
            )

            // OK, cancel, continue and stop go to the view model; the code and isInNom arguments
            // are not used here.
            wrhdocBarcodePopup.clickListener = (object : BarcodePopUpView.BarcodePopUpClickListener {
                override fun onClickOk(code: Int) {
                    this@PackFragment.viewModel.onClickOkSerialNumberPopUp()
                }

                override fun onClickCancel(isInNom: Boolean) {
                    this@PackFragment.viewModel.onClickCancelSerialNumberPopUp()
                }

                override fun onClickContinue() {
                    this@PackFragment.viewModel.onClickPopupContinue()
                }

                override fun onClickStop() {
                    this@PackFragment.viewModel.onClickPopupStop()
                }

                override fun onClickTitleNom(docNom: DocNomenclature) {
                    // nothing to do
                }

                override fun onClickTitleDoc(doc: Document) {
                    // nothing to do
                }

                override fun onConfirmQuantityChange(docNomUUID: UUID, quantity: Double) {
                    // nothing to do
                }
            })
        }
        // Sets the background for the initial expand state, because the callback above fires only
        // on later changes.
        updateRecyclerBackground()
        // Runs after the popup listener and the observers are attached, so a launch message is
        // shown on a fully wired screen.
        processNomLaunchBarcode()
    }

    /**
     * Показать всплывающее сообщение сканера, переданное в аргументах, и удалить его из аргументов.
     */
    private fun processNomLaunchBarcode() {
        // A missing or non-UIScannerMessage value yields null and no popup.
        val scannerMessage = requireArguments().getSerializable(SCANNER_MSG) as? UIScannerMessage
        if (scannerMessage != null) {
            // Builds the popup from the message's error, temporary, title and subtitle fields,
            // with every other flag false, an empty range and null.
            showBarcodePopup(
                barcodePopupOf(
                    scannerMessage.isError,
                    false,
                    IntRange.EMPTY,
                    false,
                    false,
                    false,
                    false,
                    scannerMessage.isTemporary,
                    null
                ) {
                    pureTitle(scannerMessage.title)
                    scannerMessage.subtitle?.let { pureSubtitle(it) }
                    scannerMessage.subtitle2?.let { pureSubtitle2(it) }
                }
            )
            // The arguments bundle outlives the view, so removing the key stops the message from
            // showing again when the view is recreated.
            requireArguments().remove(SCANNER_MSG)
        }
    }

    private fun updateRecyclerBackground() {
        // Gray3 while the serial number block is expanded, white1 when collapsed.
        recyclerView.setBackgroundColor(
            requireContext().resources.getColor(
                if (viewModel.serialNumberBlockViewState.expand.get()) {
                    RDesign.color.palette_color_gray3
                } else {
                    RDesign.color.palette_color_white1
                }
            )
        )
    }

    override fun createPack() {
        viewModel.onCreatePack()
    }

    override fun createSerialNumber() {
        viewModel.onCreateSerialNumber()
    }

    override fun onClickOption(option: SerialNumberFilterOption) {
        viewModel.onApplySerialNumberFilterOption(option)
    }

    override fun setBarcode(barcode: String) {
        // Barcodes passed in through this contract never open a container.
        viewModel.setBarcode(barcode, openContainer = false)
    }

    override fun setLastScannedSerialNumber(serialNumberUUID: UUID?) {
        viewModel.onSetLatestScannedSerialNumber(serialNumberUUID)
    }

    private fun updateSerialNumberAction(
        binding: WrhdocFragmentPackBinding,
        serialNumber: SerialNumberModel?
    ) {
        with(binding) {
            // A null selection or a null actionStringId clears the title and hides the button.
            wrhdocFabSerialNumberAction.setTitle(serialNumber?.actionStringId?.let { getString(it) })
            wrhdocFabSerialNumberAction.visible(serialNumber?.actionStringId != null)
        }
    }

    private fun onNavigationEvent(navEvent: PackContract.ModuleNavigationEvent?) {
        // Null navigation values are ignored.
        navEvent?.let { handleNavigation(it) }
    }

    private fun onSaveClick() = viewModel.onSaveChange()
    private fun onScanClick() = viewModel.onClickBtnScan()
    private fun onSerialNumberActionClick() = viewModel.executeActionOnCurrentSelectedSerialNumber()
    private fun onPackageNameChanged() = viewModel.updateSaveButtonVisibility()

    private fun updatePopup(
        binding: WrhdocFragmentPackBinding,
        barcodePopUp: BarcodePopupVm?
    ) {
        // A non-null popup goes through showBarcodePopup, which also plays the signal; null hides
        // the popup view.
        barcodePopUp?.run {
            showBarcodePopup(barcodePopUp)
        } ?: binding.wrhdocBarcodePopup.hide()
    }
    private fun updateSaveButton(
        binding: WrhdocFragmentPackBinding,
        visible: Boolean?
    ) {
        // Null counts as hidden.
        binding.wrhdocToolbar.setFirstIconVisible(visible == true)
    }

    private fun navigateBack() {
        // Does nothing if the fragment is not attached to an activity.
        activity?.onBackPressed()
    }

    /**
     * Example: with packages and a grouping column count of 4, newColumnCount is 3 and TILE gets 3
     * columns; without packages and an ungrouped count of 1, hasMultipleColumns is false, so
     * non-empty data forces FLAT_LIST.
     */
    private fun updateSerialNumbers(snData: PackContainer?) {
        // Устанавливаем режим отображения в зависимости от полученных данных
        val hasPackages = snData?.serialNumberGroupData?.havePackages == true
        // Grouped layout is used only when the data has packages, whatever was computed in
        // onViewCreated.
        spanLookupSize?.hasGroupingElements = hasPackages
        val newColumnCount = if (hasPackages) {
            spanLookupSize?.let { it.groupingColumnCount - 1 }
        } else {
            spanLookupSize?.withoutGroupingColumnCount
        }
        // The mode is read before onSetSnDisplayMode is called, so columnCount follows the earlier
        // mode while getItems below reads the mode again.
        val currentDisplayMode = viewModel.serialNumberDisplayMode
        val columnCount = when (currentDisplayMode) {
            DisplayMode.TILE -> newColumnCount ?: 1
            DisplayMode.FLAT_LIST -> 1
        }
        // Data counts only when group data exists and its serial number list is non-empty.
        val hasData = snData?.serialNumberGroupData != null
                && snData.serialNumberGroupData!!.serialNumberList.isNotEmpty()
        // A null newColumnCount counts as one column.
        val hasMultipleColumns = (newColumnCount ?: 1) > 1

        when {
            !hasData -> {
                // Нет данных -> оставляем текущий режим
                viewModel.onSetSnDisplayMode(
                    currentDisplayMode,
                    false
                )

            }
            hasMultipleColumns -> {
                // Есть данные и несколько колонок -> сохраняем текущий режим
                viewModel.onSetSnDisplayMode(
                    currentDisplayMode,
                    hasMultipleColumns
                )
            }
            else -> {
                // Есть данные и одна колонка -> принудительно FLAT_LIST
                viewModel.onSetSnDisplayMode(
                    DisplayMode.FLAT_LIST,
                    hasMultipleColumns
                )
            }
        }
        // Null data leaves the adapter as it is; adapter!! needs the view to still exist when data
        // arrives.
        snData?.getItems(
            spanCount = columnCount,
            displayMode = viewModel.serialNumberDisplayMode,
            withSerialNumbers = viewModel.serialNumberBlockViewState.expand.get()
        )?.let { adapter!!.reload(it) }
    }

    /**
     * Отобразить [barcodePopUp] и воспроизвести сигнал
     *
     * @param barcodePopUp всплывающий текст с номенклатурой
     */
    fun showBarcodePopup(barcodePopUp: BarcodePopupVm) {
        // With no view the popup update is skipped, but the scan signal below still plays.
        binding?.run {
            wrhdocBarcodePopup.setState(barcodePopUp)
            wrhdocBarcodePopup.show()
        }

        // A null or empty/single processed range plays success unless the popup is an error; a
        // longer chain plays success only when it starts at 1, and a chain starting at 2 plays
        // nothing.
        val isChained = barcodePopUp.processed
        if (isChained == null || isChained.isEmptyOrSingle()) {
            wrhBarcodeReceiveHandler.receiveBarcode(!barcodePopUp.isError)
        } else if (isChained.first == 1) { // только для первого
            wrhBarcodeReceiveHandler.receiveBarcode(true)
        }
    }

    private fun showSaveErrorDialog() {
        // The tag check keeps repeated ShowSaveErrorDialog events from stacking several dialogs.
        if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_FRAGMENT_TAG) == null) {
            // A one-button confirmation with the validation warning title, shown with
            // PINCODE_DIALOG_REQUEST as the request code.
            PopupConfirmation
                .newSimpleInstance(PINCODE_DIALOG_REQUEST)
                .requestTitle(getString(R.string.wrhdoc_pack_warning_validate_message))
                .requestPositiveButton(getString(android.R.string.ok))
                .show(childFragmentManager, ERROR_DIALOG_FRAGMENT_TAG)
        }
    }

    private fun handleNavigation(navEvent: PackContract.ModuleNavigationEvent) {
        when (navEvent) {
            // Closes the screen in the same way as the toolbar's navigation icon.
            PackContract.ModuleNavigationEvent.CloseScreen -> {
                activity?.onBackPressed()
            }

            PackContract.ModuleNavigationEvent.ShowSaveErrorDialog -> {
                showSaveErrorDialog()
            }

            is PackContract.ModuleNavigationEvent.ShowErrorMessage -> {
                // A message event with a null message shows nothing.
                navEvent.message?.let { showMsg(it) }
            }
        }
    }

    companion object {
        /**
         * Tag used to find an already shown save error dialog.
         */
        private const val ERROR_DIALOG_FRAGMENT_TAG = "ERROR_DIALOG_FRAGMENT_TAG"

        /**
         * Создает инстанс [PackFragment].
         *
         * @param initParams параметры инициализации.
         * @param docNomenclature данные номенклатуры документа.
         * @param parentSerialNumberUUID UUID родительского серийника.
         */
        fun createInstance(
            initParams: DocNomenclatureContract.InitParams,
            docNomenclature: DocNomenclature,
            parentSerialNumberUUID: UUID?
        ): PackFragment = PackFragment().apply {
            // The parent UUID is stored only when present; without a pack serial number, pack
            // stays null on this screen.
            val args = Bundle().apply {
                putParcelable(ARG_INIT_PARAMS, initParams)
                putParcelable(ARG_DOC_NOMENCLATURE, docNomenclature)
                parentSerialNumberUUID?.let {
                    putSerializable(ARG_PARENT_SERIAL_NUMBER_UUID_KEY, it)
                }
            }
            arguments = args
        }

        /**
         * Создает инстанс [PackFragment] для открытия упаковки.
         *
         * @param initParams параметры инициализации.
         * @param docNomenclature данные номенклатуры документа.
         * @param packSerialNumber серийник.
         * @param scannerMessage данные считанной упаковки.
         */
        fun createInstance(
            initParams: DocNomenclatureContract.InitParams,
            docNomenclature: DocNomenclature,
            packSerialNumber: SerialNumber,
            scannerMessage: UIScannerMessage?,
        ): PackFragment = PackFragment().apply {
            // Opens an existing pack; the scanner message, if given, is shown once by
            // processNomLaunchBarcode.
            val args = Bundle().apply {
                putParcelable(ARG_INIT_PARAMS, initParams)
                putParcelable(ARG_DOC_NOMENCLATURE, docNomenclature)
                putParcelable(ARG_PACK_SERIAL_NUMBER, packSerialNumber)
                scannerMessage?.let {
                    putSerializable(SCANNER_MSG, it)
                }
            }
            arguments = args
        }

        private const val ARG_INIT_PARAMS = "INIT_PARAMS"
        private const val ARG_DOC_NOMENCLATURE = "doc_nomenclature"
        private const val ARG_PACK_SERIAL_NUMBER = "PACK_SERIAL_NUMBER_KEY"
        private const val SCANNER_MSG = "SCANNER_MESSAGE_KEY"
        private const val ARG_PARENT_SERIAL_NUMBER_UUID_KEY = "PARENT_SERIAL_NUMBER_UUID_KEY"
        /**
         * Request code passed to the save error popup.
         */
        private const val PINCODE_DIALOG_REQUEST = 25500
        /**
         * Pool limit applied to each serial-number view type.
         */
        private const val MAX_RECYCLED_VIEWS_COUNT = 20
        /**
         * Passed to PaginationScrollListener as its threshold for requesting the next page.
         */
        private const val PAGINATION_THRESHOLD = 100
        /**
         * Total span count of the GridLayoutManager.
         */
        private const val SAME_COLUMNS_COUNT = 36
    }
}
