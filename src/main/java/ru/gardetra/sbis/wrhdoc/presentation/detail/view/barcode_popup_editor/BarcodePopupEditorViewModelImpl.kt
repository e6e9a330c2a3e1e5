package ru.gardetra.sbis.wrhdoc.presentation.detail.view.barcode_popup_editor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.mikepenz.iconics.typeface.IIcon
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.commonstorekeeper.removeSpaces
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.barcode_popup_editor.BarcodePopupEditorViewModel.ModuleNavigationEvent
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupInventoryEditorInfo

/**
 * Quantity editor behind the barcode popup. The displayed state is derived from the editor info,
 * the summarize flag and both texts, and handleAction acts on that state.
 */
internal class BarcodePopupEditorViewModelImpl(
        /**
         * Начальное состояние видимости поля для ввода [secondary] [EditText].
         */
        private val initialSecondaryVisible: Boolean,
        application: Application
) : AndroidViewModel(application), BarcodePopupEditorViewModel {

    private companion object {
        /**
         * Максимальноа длинна целой части числа, вводимого в [EditText]: 8 цифр.
         */
        private const val MAX_INTEGER_PART_SIZE = 8
        fun supportedSummarizeOf(info: BarcodePopupInventoryEditorInfo?): Boolean = info?.supportedSummarize ?: false
        fun isSummarizeState(state: Int?): Boolean =
                state == EditorState.SUMMARIZE_MODE || state == EditorState.EDITING_SUMMARIZE_QUANTITY

        fun unitNameOrNull(info: BarcodePopupInventoryEditorInfo?): String? = info?.unitName?.takeIf { !it.isBlank() }

        fun serialNumberOrNull(info: BarcodePopupInventoryEditorInfo?): String? = info?.snCounter?.takeIf { !it.isBlank() }

        fun iconForState(state: Int?): IIcon? = state?.let { stateIcon(it) }

        /**
         * Возвращает строку, содержащую целую часть числа длина которой не превышает
         * [maxIntegerPartSize]. Отбрасывает лишние цифры целой части, дробная часть сохраняется.
         * [number] - вводимая строка должна быть в виде 0000.0000
         */
        fun limitIntegerPart(number: String, maxIntegerPartSize: Int): String {
            val indexOfSeparator = number.indexOf('.')
            // Only '.' is treated as the separator. Without it, the whole string counts as the
            // integer part.
            val integerPartSize = indexOfSeparator.takeIf { it != -1 } ?: number.length

            var numSeq = 0
            val indexForRemove = number
                    .take(integerPartSize)
                    .indexOfFirst {
                        if (it.isDigit()) {
                            // Only digits count toward the limit, so group spaces in formatted
                            // text are kept and skipped. Example, with a limit of 8: "123 456
                            // 789.5" overflows at the '9' and becomes "123 456 78.5".
                            if (++numSeq > maxIntegerPartSize) return@indexOfFirst true
                        }
                        false
                    }
                    .takeIf { it != -1 } ?: return number

            return StringBuilder().apply {
                append(number.substring(0, indexForRemove))
                if (indexOfSeparator != -1) {
                    // The fraction, including its separator, is appended after the truncated
                    // integer part.
                    append(number.substring(indexOfSeparator, number.length))
                }
            }.toString()
        }

        fun String?.parseQuantity(): Double? = this?.removeSpaces()?.toDoubleOrNull()
        /**
         * Only the six EditorState values are accepted. Any other Int throws.
         */
        fun stateIcon(state: Int): IIcon? = when (state) {
            EditorState.NOT_INITIALIZED,
            EditorState.UNSUPPORTED_SUMMARIZE -> null
            EditorState.SUPPORTED_SUMMARIZE -> SbisMobileIcon.Icon.smi_navBarPlus
            EditorState.EDITING_PRIMARY_QUANTITY,
            EditorState.SUMMARIZE_MODE,
            EditorState.EDITING_SUMMARIZE_QUANTITY -> SbisMobileIcon.Icon.smi_Successful
            else -> throw IllegalArgumentException("not supported state")
        }

        /**
         * Извлекает количество из введенного в строке текста.
         */
        fun LiveData<String>.parseQuantityOf(): Double? = value?.removeSpaces()?.toDoubleOrNull()

        /**
         * Объединяет последние значения четырёх источников через [combiner]
         * при каждом изменении любого из них.
         */
        inline fun <A, B, C, D, R> combineLatest(
                first: LiveData<A>,
                second: LiveData<B>,
                third: LiveData<C>,
                fourth: LiveData<D>,
                crossinline combiner: (A?, B?, C?, D?) -> R
        ): LiveData<R> {
            // Each source keeps its latest value. Until a source has emitted, the combiner gets
            // null for it. summarizeEnabled has an initial value, while the other sources start
            // empty.
            val result = MediatorLiveData<R>()
            var firstValue: A? = null
            var secondValue: B? = null
            var thirdValue: C? = null
            var fourthValue: D? = null
            result.addSource(first) {
                firstValue = it
                result.value = combiner(it, secondValue, thirdValue, fourthValue)
            }
            result.addSource(second) {
                secondValue = it
                result.value = combiner(firstValue, it, thirdValue, fourthValue)
            }
            result.addSource(third) {
                thirdValue = it
                result.value = combiner(firstValue, secondValue, it, fourthValue)
            }
            result.addSource(fourth) {
                fourthValue = it
                result.value = combiner(firstValue, secondValue, thirdValue, it)
            }
            return result
        }
    }

    /**
     * Количество, отправленное на подтверждение.
     */
    private var quantity: Double? = null

    /**
     * Основная [LiveData], содержащая информацию для отображения: [BarcodePopupInventoryEditorInfo].
     */
    private val editorInfo = MutableLiveData<BarcodePopupInventoryEditorInfo>()

    /**
     * Живые данные, содержащие текстовое представление основного количества.
     */
    private val primaryText = MutableLiveData<String>()

    /**
     * Живые данные, содержащие текстовое представление дополнительного количества.
     */
    private val secondaryText = MutableLiveData<String>()

    /**
     * Общее состояние суммирования [EditText]: вкл/выкл.
     */
    private val summarizeEnabled = MutableLiveData(initialSecondaryVisible)

    /**
     * События навигации, в частности, для смены количества.
     */
    private val navigationEvent = SingleLiveEvent<ModuleNavigationEvent>()

    /**
     * [editorInfo] без повторной выдачи одинаковых значений.
     */
    private val distinctEditorInfo = Transformations.distinctUntilChanged(editorInfo)

    /**
     * Поддерживает ли текущая информация суммирование.
     */
    private val supportedSummarize = Transformations.map(distinctEditorInfo) { supportedSummarizeOf(it) }

    /**
     * Интерфейсное представление состояния [EditText].
     * Меняется в зависимости от [editorInfo], [summarizeEnabled], [primaryText] и [secondaryText].
     */
    private val state: LiveData<Int> = combineLatest(
            distinctEditorInfo, summarizeEnabled, primaryText, secondaryText
    ) { info, summarizeEnabled, primary, secondary ->
        if (info == null) return@combineLatest EditorState.NOT_INITIALIZED
        val primaryQuantity = primary.parseQuantity()
        val secondaryQuantity = secondary.parseQuantity()
        if (info.supportedSummarize) {
            // An empty secondary counts as 0. An unparsable primary gives a null sum, which never
            // equals a non-null quantity.
            val sumOfPrimaryAndSecond = primaryQuantity?.plus(secondaryQuantity ?: 0.0)
            when {
                // суммирование включено
                summarizeEnabled == true -> {
                    // Doubles are compared exactly, so any difference in the parsed text selects
                    // the editing state.
                    if (info.quantity == sumOfPrimaryAndSecond) {
                        EditorState.SUMMARIZE_MODE
                    } else {
                        EditorState.EDITING_SUMMARIZE_QUANTITY
                    }
                }
                // пользователь не изменил основное количество
                // после запуска модуля -> режим сумирования выкл.
                info.quantity == primaryQuantity -> {
                    EditorState.SUPPORTED_SUMMARIZE
                }
                // пользователь изменил основное количество, отличное от фактического
                // -> режим замены количества
                else -> {
                    EditorState.EDITING_PRIMARY_QUANTITY
                }
            }
        } else {
            // Without summarize support the secondary text is ignored.
            when (info.quantity) {
                primaryQuantity -> EditorState.UNSUPPORTED_SUMMARIZE
                else -> EditorState.EDITING_PRIMARY_QUANTITY
            }
        }
    }
            .let { Transformations.distinctUntilChanged(it) }

    /**
     * Основой текст вводимого количества.
     */
    override val primary = primaryText

    /**
     * Дополнительный текст вводимого количества.
     */
    override val secondary = secondaryText

    /**
     * Видимость поля для ввода дополнительного количества.
     */
    override val secondaryIsVisible = Transformations.map(state) {
        isSummarizeState(it)
    }

    /**
     * Название единицы измерения товара
     */
    override val unitName = Transformations.map(distinctEditorInfo) { unitNameOrNull(it) }

    /**
     * Информация о серийном номере товара
     */
    override val serialNumberInfo = Transformations.map(distinctEditorInfo) { serialNumberOrNull(it) }

    /**
     * Иконка для прикрепления к [IconView] рядом с полем для ввода основного количества товара.
     */
    override val icon = Transformations.map(state) { iconForState(it) }

    override fun handleAction() {
        // Without info the action does nothing and the sent quantity stays as it was.
        val info = editorInfo.value ?: return
        // state is computed only while it has an active observer. Before that, its value is null
        // and is treated as NOT_INITIALIZED.
        when (state.value ?: EditorState.NOT_INITIALIZED) {
            EditorState.NOT_INITIALIZED,
            EditorState.UNSUPPORTED_SUMMARIZE -> {
                /*
                Действие не требуется, сбрасываем отправленное количество.
                 */
                quantity = null
            }
            EditorState.SUPPORTED_SUMMARIZE -> {
                /*
                Включаем суммирование, чтобы пользователь мог ввести дополнительное количество.
                 */
                summarizeEnabled.value = true
            }
            EditorState.EDITING_PRIMARY_QUANTITY -> {
                /*
                Основное количество изменено, подтверждаем его замену.
                 */
                quantity = primaryText.parseQuantityOf()
                navigationEvent.value = ModuleNavigationEvent.ClickConfirmQuantityChange(
                        info.docNomUUID,
                        quantity = quantity
                )
            }
            EditorState.SUMMARIZE_MODE -> {
                /*
                Складываем основное и дополнительное количество в основное поле и выключаем суммирование.
                 */
                quantity = null
                // The sum is written back as formatted text. Clearing the secondary text and
                // turning summarize off then moves the state out of the summarize modes.
                primaryText.value = (primaryText.parseQuantityOf()?.plus(secondaryText.parseQuantityOf() ?: 0.0))
                        ?.let(TextFormatUtils::formatDigits)
                secondaryText.value = null
                summarizeEnabled.value = false
            }
            EditorState.EDITING_SUMMARIZE_QUANTITY -> {
                /*
                Тоже самое, что и [EditorState.EDITING_PRIMARY_QUANTITY],
                но подтверждается сумма основного и дополнительного количества
                 */
                val sum: String? = primaryText.parseQuantityOf()
                        ?.plus(this.secondaryText.parseQuantityOf() ?: 0.0)
                        ?.let(TextFormatUtils::formatDigits)
                        ?.let { limitIntegerPart(it, MAX_INTEGER_PART_SIZE) }
                // The stored quantity is the parsed, limited sum, so it matches the value sent for
                // confirmation. setViewModel compares the next info against it.
                quantity = sum.parseQuantity()
                navigationEvent.value = ModuleNavigationEvent.ClickConfirmQuantityChange(
                        info.docNomUUID,
                        quantity = sum.parseQuantity()
                )
            }
        }
    }

    override fun onCleared() {
        // Drops any navigation event that was not yet delivered before the model goes away.
        navigationEvent.value = null
        super.onCleared()
    }

    override val navigation: LiveData<ModuleNavigationEvent> get() = navigationEvent

    override fun setPrimaryText(text: String) {
        // Equal text is skipped, so the state combiner is not re-run for text the view already
        // shows.
        if (primaryText.value != text) {
            primaryText.value = text
        }
    }

    override fun setSecondaryText(text: String) {
        if (secondaryText.value != text) {
            secondaryText.value = text
        }
    }

    override fun setViewModel(info: BarcodePopupInventoryEditorInfo?) {
        // The previous info and the sent quantity are read here, before both are overwritten
        // below.
        val infoFormer = editorInfo.value
        val currentQuantity = quantity

        summarizeEnabled.value = initialSecondaryVisible

        // Without info the text defaults to 1.0. The value is limited to 8 integer digits.
        primaryText.value = limitIntegerPart(
                TextFormatUtils.formatDigits(info?.quantity ?: 1.0),
                MAX_INTEGER_PART_SIZE
        )
        secondaryText.value = null

        // Info is set after the texts, so the last state computed uses the new info together with
        // the fresh texts.
        editorInfo.value = info

        /*
        Изменение есть, если информация появилась впервые,
        либо её количество отличается от отправленного на подтверждение.
         */
        val wasChanged = when (infoFormer) {
            // Example: if 5.0 was sent and the new info carries 5.0, nothing changed. If it
            // carries 6.0, or nothing was sent and info is present, the info counts as changed.
            // Null info never counts as a change.
            null -> info != null
            else -> info != null && info.quantity != currentQuantity
        }
        // The sent quantity is cleared before the event, so every later comparison starts from
        // nothing sent.
        quantity = null
        navigationEvent.value = ModuleNavigationEvent.AfterSetViewModel(wasChanged)
    }

    /**
     * Состояния редактора количества.
     */
    annotation class EditorState {
        companion object {
            /**
             * Не инициализирован. Как только будет передана [BarcodePopupInventoryEditorInfo],
             * режим перейдет в одно из доступных состояний.
             */
            const val NOT_INITIALIZED = 0

            /**
             * Режим не поддерживает суммирование и к вводу доступно только основное количество.
             * Основное количество совпадает с [BarcodePopupInventoryEditorInfo.quantity].
             */
            const val UNSUPPORTED_SUMMARIZE = 1

            /**
             * Режим поддерживает суммирование, но оно выключено.
             * Основное количество совпадает с [BarcodePopupInventoryEditorInfo.quantity].
             * При включении суммирования режим переходит в состояние [SUMMARIZE_MODE].
             */
            const val SUPPORTED_SUMMARIZE = 2

            /**
             * Суммирование выключено или не поддерживается,
             * а введенное основное количество отличается от [BarcodePopupInventoryEditorInfo.quantity].
             */
            const val EDITING_PRIMARY_QUANTITY = 3

            /**
             * Суммирование включено, и сумма основного и дополнительного количества
             * совпадает с [BarcodePopupInventoryEditorInfo.quantity].
             */
            const val SUMMARIZE_MODE = 4

            /**
             * Суммирование включено, и сумма основного и дополнительного количества
             * отличается от [BarcodePopupInventoryEditorInfo.quantity], но еще не подтверждена.
             */
            const val EDITING_SUMMARIZE_QUANTITY = 5
        }
    }
}
