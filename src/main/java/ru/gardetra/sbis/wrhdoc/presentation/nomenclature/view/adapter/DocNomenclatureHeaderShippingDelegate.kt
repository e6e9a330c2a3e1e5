/*
 * Binds a list header row for items accepted by isForViewType, with the same three numeric inputs
 * as the opening header plus an editable comment field. Watchers are cached in maps keyed by the
 * binding object. A holder keeps its binding when recycled, so a rebind finds and reuses that
 * row's watchers instead of attaching new ones. Each watcher forwards text only while its field
 * has focus and reads binding.viewState at that moment, so it reports to whichever state the row
 * is bound to now. On each bind the comment field gets a fresh ViewTouchInterceptor built from its
 * view id.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter

import android.annotation.SuppressLint
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo
import java.text.DecimalFormat
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.util.DecimalTextWatcher
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderShippingBinding
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.watcher.CountTextWatcher
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.watcher.ViewTouchInterceptor
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState

/**
 * Адаптер для вывода заголовка с единицей измерения, количеством, ценой, стоимостью
 * и вводом комментариев.
 *
 * @param packingClickListener обработчик нажатия на упаковку
 * @param isForViewType проверка, подходит ли элемент номенклатуры для этого делегата
 *
 * @see DocNomenclatureViewState
 * @see WrhdocItemNomenclatureHeaderShippingBinding
 *
 */
internal class DocNomenclatureHeaderShippingDelegate(
    private val packingClickListener: View.OnClickListener,
    private val priceMaxIntegerDigits: Int,
    private val amountMaxIntegerDigits: Int,
    isForViewType: (item: DocNomenclatureViewState) -> Boolean,
) : DataBindingAdapterDelegate<DocNomenclatureViewState, WrhdocItemNomenclatureHeaderShippingBinding>(
    layoutRes = R.layout.wrhdoc_item_nomenclature_header_shipping,
    bindingVariableId = BR.viewState, isForViewType = isForViewType
) {

    /**
     * Each binding gets its own watchers. They are created once per binding and reused.
     */
    private var quantityWatcher: CountTextWatcher? = null
    /**
     * These three hold only the watchers from the latest bind of any row and are overwritten each
     * time; the maps below keep one per binding.
     */
    private var priceWatcher: DecimalTextWatcher? = null
    private var amountWatcher: DecimalTextWatcher? = null
    /**
     * The HashMap keeps strong references to every binding it has seen, with its watchers, for as
     * long as this delegate lives.
     */
    private val quantityWatchers = HashMap<WrhdocItemNomenclatureHeaderShippingBinding, CountTextWatcher>()
    private val priceWatchers = HashMap<WrhdocItemNomenclatureHeaderShippingBinding, DecimalTextWatcher>()
    private val amountWatchers = HashMap<WrhdocItemNomenclatureHeaderShippingBinding, DecimalTextWatcher>()

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onBindViewHolder(
        item: DocNomenclatureViewState,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemNomenclatureHeaderShippingBinding>,
    ) {
        val binding = holder.binding

        binding.wrhdocQuantity.apply {
            countTextView.editText.keyListener = DigitsKeyListener.getInstance(IME_COMMON_SYMBOLS)
            // Keyed by binding rather than by edit view: the first bind of a binding creates the
            // watcher, and later binds of the same holder reuse it.
            val watcher = quantityWatchers[binding] ?: CountTextWatcher(countTextView.editText) { text ->
                if (countTextView.editText.isFocused) {
                    binding.viewState?.quantityPacks?.set(text)
                }
            }
            quantityWatcher = watcher
            quantityWatchers[binding] = watcher
            removeCountTextChangedListener(watcher)
            addCountTextChangedListener(watcher)

            // A no-op listener for read-only items replaces the packing listener that a recycled
            // row may keep from an editable item.
            if (item.isEditable) {
                setOnClickListenerPacking(packingClickListener)
            } else {
                setOnClickListenerPacking(View.OnClickListener { })
            }

            // Labels the keyboard's IME_ACTION_DONE button with the save-count string.
            setImeActionLabel(context.getString(R.string.wrhdoc_nomenclature_save_count), EditorInfo.IME_ACTION_DONE)
        }

        binding.wrhdocPrice.apply {
            val watcher = priceWatchers[binding] ?: DecimalTextWatcher(
                editText,
                (TextFormatUtils.amountFormat.clone() as DecimalFormat).apply {
                    maximumIntegerDigits = priceMaxIntegerDigits
                },
                2
            ) { text ->
                if (editText.isFocused) {
                    binding.viewState?.onChangePricePack(text)
                }
            }
            priceWatcher = watcher
            priceWatchers[binding] = watcher
            // Remove, then add, so the reused watcher is not attached twice.
            editText.removeTextChangedListener(watcher)
            editText.addTextChangedListener(watcher)
            editText.keyListener = DigitsKeyListener.getInstance(IME_COMMON_SYMBOLS)
        }

        binding.wrhdocAmount.apply {
            // Mirrors the price field but caps the integer part at amountMaxIntegerDigits and
            // routes text to onChangeAmount.
            val watcher = amountWatchers[binding] ?: DecimalTextWatcher(
                editText,
                (TextFormatUtils.amountFormat.clone() as DecimalFormat).apply {
                    maximumIntegerDigits = amountMaxIntegerDigits
                },
                2
            ) { text ->
                if (editText.isFocused) {
                    binding.viewState?.onChangeAmount(text)
                }
            }
            amountWatcher = watcher
            amountWatchers[binding] = watcher
            editText.removeTextChangedListener(watcher)
            editText.addTextChangedListener(watcher)
            editText.keyListener = DigitsKeyListener.getInstance(IME_COMMON_SYMBOLS)
        }

        // Set again on every bind, replacing the previous interceptor; it receives only the
        // comment view's id, not the view or the item.
        binding.wrhdocEditableComment.setOnTouchListener(ViewTouchInterceptor(binding.wrhdocEditableComment.id))
    }

    private companion object {

        /**
         * Digits and a dot only, so no minus sign or comma can be typed.
         */
        const val IME_COMMON_SYMBOLS = "0123456789."
    }
}
