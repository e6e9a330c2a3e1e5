package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.host.isOpening
import ru.gardetra.sbis.wrhdoc.presentation.host.isSupportedItemMatching
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberBlockLegend
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberType
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.getSupportedSerialNumberType
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOptionKey

/**
 * Класс для управления состоянием блока серийных номеров.
 */
class SerialNumberBlockViewState(private val addSerialNumber: () -> Unit,
                                 private val confirmSerialNumber: (String?) -> Unit,
                                 private val clickFilter: () -> Unit,
                                 private val stringConverter: (Int) -> String,
                                 private val clickableDescriptionEnabled: Boolean,
                                 private val clickDisplayMode: () -> Unit,
                                 // обработка нажатия на стаб-вью
                                 private val onClickScanStubView: () -> Unit,
                                 private val resourceProvider: ResourceProvider
) {
    val selectedSerialNumber = ObservableField<UUID>()

    val title = ObservableField<String>()
    val btnAddVisible = ObservableBoolean()
    val legend = ObservableField<SerialNumberBlockLegend>()
    val filterIconVisible = ObservableBoolean()
    val emptyViewText = ObservableField<String>()
    val showEmptyView = ObservableBoolean()
    val showEnterSerialNumberField = ObservableBoolean()
    val displayMode = ObservableField<DisplayMode>()
    val displayModeVisible = ObservableBoolean()

    private var hasSerialNumbers = false
    private var manualAddSupported = false
    private var filterSupported = false
    private var displayModeEnabled = false
    private var isOpening = false
    private var hasPackageSelection = false

    /**
     * Every change to the text recomputes btnConfirmVisible, including the reset to null in
     * resetEnteredNumber.
     */
    val enteredSerialNumber = ObservableField<String>().also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateConfirmVisible()
            }
        })
    }
    val enteredSerialNumberHint = ObservableField<String>()
    val expand = ObservableBoolean(true)
    val canExpandSnBlock = ObservableBoolean(false)
    val nomenclature = ObservableField<DocNomenclature>()
    val drugsFlowType = ObservableField<Boolean?>()
    val currentFilterOption = ObservableField<String?>()
    val needShowNotExpandLegend = ObservableField<Boolean>()
    val needShowExpandLegend = ObservableField<Boolean>()

    val isLoading = ObservableBoolean(false)
    private var enteredMode = false
    /**
     * показывается ли кнока подтверждения ввода серийного номера; true когда ввод активен и не пустой
     */
    val btnConfirmVisible = ObservableBoolean()
    /**
     * показывается ли стаб-вью вскрытия при отсутствии серийных номеров
     */
    val showStubView = ObservableBoolean()

    /**
     * флаг для установки начального свойства "expand" при первом применении данных
     */
    private var firstApplyPending = true

    /**
     * Сбросить введённый номер, если режим ввода выключен.
     */
    fun resetEnteredNumber() {
        // While entry mode is on, the typed text is kept; otherwise it is cleared, and the
        // callback above then hides the confirm button.
        if (!enteredMode) enteredSerialNumber.set(null)
    }

    /**
     * Установить данные по состоянию блока серийных номеров.
     */
    fun applyData(
            isDrugs: Boolean,
            nomenclature: DocNomenclature,
            noSerialNumbers: Boolean,
            isFilterSupported: Boolean,
            isAddSupported: Boolean,
            legend: SerialNumberBlockLegend?,
            displayMode: DisplayMode,
            isDisplayModeEnabled: Boolean,
            drugsFlow: Boolean?,
            customTitle: String? = null,
            expanded: Boolean = true,
            hasPackageSelection: Boolean = false,
            isLoading: Boolean = false) {
        this.nomenclature.set(nomenclature)
        this.drugsFlowType.set(drugsFlow)
        // hasPackageSelection and isLoading are stored before setHasSerialNumbers below, because
        // updateEmptyView reads both.
        this.hasPackageSelection = hasPackageSelection
        this.isLoading.set(isLoading)
        // раскрывать блок можно, если есть серийные номера или выбрана пачка
        canExpandSnBlock.set(!noSerialNumbers || hasPackageSelection)
        // Must be set before setHasSerialNumbers below, since updateStubView reads isOpening.
        isOpening = nomenclature.documentType.isOpening
        // expanded is honoured only on the first applyData; later calls keep whatever state the
        // user toggled.
        if (firstApplyPending) {
            expand.set(expanded)
        }
        firstApplyPending = false

        setManualAddSupported(nomenclature.isManualAddSerialNumbersSupported(isAddSupported, isDrugs))
        setHasSerialNumbers(!noSerialNumbers)
        setFilterSupported(isFilterSupported)
        setLegend(legend)
        setDisplayModeEnabled(isDisplayModeEnabled)

        val snType = nomenclature.getSupportedSerialNumberType()
        // для сопоставления позиций без номенклатуры используются тексты маркированного товара
        val isSpecialMatchingMarkingKind = nomenclature.documentType.isSupportedItemMatching() && nomenclature.nomenclatureId == null

        // customTitle wins over everything. These when blocks, and the two below, have no else, so
        // every SerialNumberType needs a branch in all three.
        title.set(customTitle ?: if (isSpecialMatchingMarkingKind) stringConverter.invoke(R.string.wrhdoc_serial_number_marked_product_header_title) else
            stringConverter.invoke(
                    when (snType) {
                        SerialNumberType.SERIAL_NUMBER -> R.string.wrhdoc_num_serial_title
                        SerialNumberType.EXCISE_STAMP -> R.string.wrhdoc_serial_number_excise_stamps_header_title
                        SerialNumberType.MARKING_CODE -> R.string.wrhdoc_serial_number_marked_product_header_title
                    }
            ))

        emptyViewText.set(if (isSpecialMatchingMarkingKind) stringConverter.invoke(R.string.wrhdoc_nom_sn_marked_empty) else
            stringConverter.invoke(
                    when (snType) {
                        SerialNumberType.SERIAL_NUMBER -> R.string.wrhdoc_nom_sn_empty
                        SerialNumberType.EXCISE_STAMP -> R.string.wrhdoc_nom_sn_excise_stamps_empty
                        SerialNumberType.MARKING_CODE -> R.string.wrhdoc_nom_sn_marked_empty
                    }
            ))

        enteredSerialNumberHint.set(if (isSpecialMatchingMarkingKind) stringConverter.invoke(R.string.wrhdoc_nom_marking_code_add) else
            stringConverter.invoke(
                    when (snType) {
                        SerialNumberType.SERIAL_NUMBER -> R.string.wrhdoc_nom_sn_add
                        SerialNumberType.EXCISE_STAMP -> R.string.wrhdoc_nom_excise_stamp_add
                        SerialNumberType.MARKING_CODE -> R.string.wrhdoc_nom_marking_code_add
                    }
            ))

        // Runs after expand is settled above, so updateDisplayModeVisible sees the current expand
        // value.
        setDisplayMode(displayMode)
        updateLegendVisibility()
    }

    /**
     * Установить признак наличия серийных номеров.
     *
     * @param hasSerialNumbers true, если серийные номера есть, false в обратном случае.
     */
    fun setHasSerialNumbers(hasSerialNumbers: Boolean) {
        this.hasSerialNumbers = hasSerialNumbers
        updateEmptyView()
        updateDisplayModeVisible()
        updateStubView()
    }

    /**
     * Установить режим отображения серийных номеров (отдельно или группами по пачкам).
     */
    fun setDisplayMode(mode: DisplayMode) {
        displayMode.set(mode)
        updateDisplayModeVisible()
    }

    /**
     * Установить признак показа кнопки переключения режима отображения серийных номеров.
     */
    fun setDisplayModeEnabled(displayModeEnabled: Boolean) {
        this.displayModeEnabled = displayModeEnabled
        updateDisplayModeVisible()
    }

    /**
     * Установить легенду блока серийных номеров.
     */
    fun setLegend(legend: SerialNumberBlockLegend?) {
        this.legend.set(legend)
        updateLegendVisibility()
    }

    /**
     * Установить признак показа кнопки открытия фильтра серийных номеров.
     */
    fun setFilterSupported(filterSupported: Boolean) {
        this.filterSupported = filterSupported
        updateFilterIconVisible()
    }

    /**
     * Установить признак показа возможности ручного ввода серийных номеров.
     */
    fun setManualAddSupported(manualAddSupported: Boolean) {
        this.manualAddSupported = manualAddSupported
        updateEnterField()
        updateBtnAddVisible()
    }

    /**
     * Обновить видимость кнопки подтверждения ввода серийного номера.
     */
    fun updateConfirmVisible() {
        val enteredNumber = enteredSerialNumber.get()
        // Shown only in entry mode with non-empty text, for example "12A"; null or "" hides it.
        btnConfirmVisible.set(enteredMode && enteredNumber.isNullOrEmpty().not())
    }

    /**
     * Обновить видимость кнопки переключения режима отображения серийных номеров.
     */
    fun updateDisplayModeVisible() {
        // All four must hold, so collapsing the block hides the toggle even when it is enabled and
        // numbers exist.
        displayModeVisible.set(displayModeEnabled && hasSerialNumbers && displayMode.get() != null && expand.get())
    }

    /**
     * Обновить видимость кнопки фильтра.
     */
    fun updateFilterIconVisible() {
        filterIconVisible.set(filterSupported && expand.get())
    }

    /**
     * Обновить видимость легенды.
     */
    fun updateLegendVisibility() {
        // The expanded legend shows when the block is expanded, or when the legend has a
        // packCounter even while collapsed. The collapsed legend needs a legend, a collapsed block
        // and no expanded legend, so at most one of the two is shown. Example: collapsed with a
        // packCounter gives the expanded legend; collapsed without one gives the collapsed legend;
        // a null legend while collapsed shows neither.
        needShowExpandLegend.set(legend.get()?.packCounter != null || expand.get())
        needShowNotExpandLegend.set(legend.get() != null && expand.get().not() && needShowExpandLegend.get() == false)
    }

    /**
     * Обновить видимость кнопки добавления.
     */
    fun updateBtnAddVisible() {
        btnAddVisible.set(manualAddSupported)
    }

    /**
     * Обновить видимость пустого представления.
     */
    fun updateEmptyView() {
        // Hidden while numbers exist, during manual entry, with a package selection, or while
        // loading.
        showEmptyView.set(!hasSerialNumbers && !enteredMode && !hasPackageSelection && !isLoading.get())
    }

    /**
     * Обновить видимость поля ввода.
     * Только для случаев когда включено добавление вручную и включен сам режим добавления.
     */
    fun updateEnterField() {
        showEnterSerialNumberField.set(manualAddSupported && enteredMode)
    }

    /**
     * Обновить видимость стаб-вью.
     */
    fun updateStubView() {
        // Depends only on isOpening and hasSerialNumbers, not on entry mode or loading.
        showStubView.set(isOpening && !hasSerialNumbers)
    }

    /**
     * Вызывается при нажатии на кнопку добавления.
     */
    fun onClickAddSerialNumber() {
        addSerialNumber.invoke()
    }

    /**
     * Вызывается при нажатии на кнопку подтверждения в поле ввода.
     */
    fun onClickConfirmSerialNumber() {
        // The text is passed before setEnteredMode(false) clears it through resetEnteredNumber;
        // swapping the order would pass null.
        confirmSerialNumber.invoke(enteredSerialNumber.get())
        // переключаем режим ввода на список серийных номеров
        // нужно переключить внутренний флаг, [updateEnterField] учтет это и скроет поле ручного ввода
        setEnteredMode(false)
    }

    /**
     * Вызывается при нажатии на кнопку переключения режима отображения серийных номеров (отдельно или группами по пачкам).
     */
    fun onClickDisplayMode() {
        clickDisplayMode.invoke()
    }

    /**
     * Вызывается при нажатии на кнопку сворачивания/разворачивания блока.
     */
    fun onClickExpand() {
        // Ignored when the block cannot expand. After a toggle, the toggle button, the filter icon
        // and the legends are recomputed because they depend on expand.
        if (canExpandSnBlock.get()) {
            expand.set(expand.get().not())
            updateDisplayModeVisible()
            updateFilterIconVisible()
            updateLegendVisibility()
        }
    }

    /**
     * Вызывается при нажатии на кнопку фильтрации серийных номеров.
     */
    fun onClickFilter() {
        clickFilter.invoke()
    }

    /**
     * Установить режим ввода серийного номера вручную или списка.
     */
    fun setEnteredMode(enteredMode: Boolean) {
        // The flag is stored first so that resetEnteredNumber and the update calls read the new
        // mode. Turning the mode off clears the typed text.
        this.enteredMode = enteredMode
        resetEnteredNumber()
        updateEnterField()
        updateEmptyView()
        updateConfirmVisible()
    }

    /**
     * Контент заглушки.
     */
    fun getContent(): ResourceImageStubContent = ResourceImageStubContent(
            icon = R.drawable.wrhdoc_opening_stub,
            messageRes = R.string.wrhdoc_add_opening_code_description,
            details = null,
            actions = if (clickableDescriptionEnabled) mapOf(R.string.wrhdoc_add_opening_description_clickable_1 to onClickScanStubView) else emptyMap()
    )

    /**
     * Установить выбранный серийный номер.
     *
     * @param item идентификатор серийного номера или null, если ничего не выбрано.
     */
    fun setSelection(item: UUID?) {
        selectedSerialNumber.set(item)
    }

    /**
     * Обновить текущее значение фильтра серийных номеров.
     *
     * @param currentFilterOption тип фильтра из [SerialNumberFilterOptionKey].
     */
    fun updateCurrentFilterOption(currentFilterOption: SerialNumberFilterOptionKey) {
        when (currentFilterOption) {
            SerialNumberFilterOptionKey.ALL -> {
                // For ALL, no filter caption is shown.
                this.currentFilterOption.set(null)
            }
            SerialNumberFilterOptionKey.ONLY_CONFIRMED -> {
                this.currentFilterOption.set(resourceProvider.getString(R.string.wrhdoc_serial_number_filter_only_confirmed_option_title))
            }
            SerialNumberFilterOptionKey.ONLY_UNCONFIRMED -> {
                this.currentFilterOption.set(resourceProvider.getString(R.string.wrhdoc_serial_number_filter_only_unconfirmed_option_title))
            }
            SerialNumberFilterOptionKey.WITH_ERRORS -> {
                this.currentFilterOption.set(resourceProvider.getString(R.string.wrhdoc_serial_number_filter_with_error_options_title))
            }
            else -> { /* nothing */
            }
        }
    }

}
