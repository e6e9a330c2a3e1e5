/*
 * Binds a list header row to a DocNomenclatureViewState through data binding and wires three
 * numeric inputs (pack quantity, pack price and amount) so that typed text flows back into the
 * bound state. Each input gets a key listener limited to digits and a dot, plus a text watcher
 * cached per edit view, so a recycled row reuses its watchers instead of stacking new ones.
 * Watchers forward text only while their field has focus, so text changed without focus, such as
 * by rebinding, is not pushed back.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter

import android.annotation.SuppressLint
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo
import java.text.DecimalFormat
import java.util.WeakHashMap
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.util.DecimalTextWatcher
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderOpeningBinding
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.watcher.CountTextWatcher
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState

/**
 * Адаптер для вывода заголовка с единицей измерения, количеством, ценой, стоимостью. Без ввода комментариев.
 *
 * @param packingClickListener обработчик нажатия на упаковку
 *
 * @see DocNomenclatureViewState
 * @see WrhdocItemNomenclatureHeaderOpeningBinding
 *
 */
internal class DocNomenclatureHeaderOpeningDelegate(
    private val packingClickListener: View.OnClickListener,
    private val priceMaxIntegerDigits: Int,
    private val amountMaxIntegerDigits: Int,
) : DataBindingAdapterDelegate<DocNomenclatureViewState, WrhdocItemNomenclatureHeaderOpeningBinding>(
    layoutRes = R.layout.wrhdoc_item_nomenclature_header_opening,
    bindingVariableId = BR.viewState,
) {

    /**
     * One watcher of each kind per edit field: created on the first bind of that field, then reused
     * on every later bind of it.
     */
    private val quantityWatchers = WeakHashMap<View, CountTextWatcher>()
    private val priceWatchers = WeakHashMap<View, DecimalTextWatcher>()
    private val amountWatchers = WeakHashMap<View, DecimalTextWatcher>()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        item: DocNomenclatureViewState,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemNomenclatureHeaderOpeningBinding>,
    ) {
        // The base delegate binds the item first. The watchers below never capture item; they read
        // binding.viewState when text changes, so a reused watcher reports to whatever state the
        // row holds now.
        super.onBindViewHolder(item, holder)
        val binding = holder.binding

        binding.wrhdocQuantity.apply {
            countTextView.editText.keyListener = DigitsKeyListener.getInstance(IME_COMMON_SYMBOLS)
            // Looks up the watcher for this exact edit view. Only the first bind of the view
            // creates one, and its callback stores the text in quantityPacks.
            val watcher = quantityWatchers[countTextView.editText] ?: CountTextWatcher(countTextView.editText) { text ->
                if (countTextView.editText.isFocused) {
                    binding.viewState?.quantityPacks?.set(text)
                }
            }
            quantityWatchers[countTextView.editText] = watcher
            // Removing before adding keeps a reused watcher registered once; on a view bound for
            // the first time there is nothing to remove.
            removeCountTextChangedListener(watcher)
            addCountTextChangedListener(watcher)

            // Non-editable items get an empty listener, which replaces one that a recycled row may
            // still carry from an earlier editable item.
            if (item.isEditable) {
                setOnClickListenerPacking(packingClickListener)
            } else {
                setOnClickListenerPacking(View.OnClickListener { })
            }

            setImeActionLabel(context.getString(R.string.wrhdoc_nomenclature_save_count), EditorInfo.IME_ACTION_DONE)
        }

        binding.wrhdocPrice.apply {
            val watcher = priceWatchers[editText] ?: DecimalTextWatcher(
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
            priceWatchers[editText] = watcher
            editText.removeTextChangedListener(watcher)
            editText.addTextChangedListener(watcher)
            editText.keyListener = DigitsKeyListener.getInstance(IME_COMMON_SYMBOLS)
        }

        binding.wrhdocAmount.apply {
            // Same pattern as price, with its own cloned format capped at amountMaxIntegerDigits
            // and text sent to onChangeAmount.
            val watcher = amountWatchers[editText] ?: DecimalTextWatcher(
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
            amountWatchers[editText] = watcher
            editText.removeTextChangedListener(watcher)
            editText.addTextChangedListener(watcher)
            editText.keyListener = DigitsKeyListener.getInstance(IME_COMMON_SYMBOLS)

        }
    }

    private companion object {
        /**
         * Only digits and a dot can be typed into the three inputs, so no minus sign or comma can
         * be entered.
         */
        const val IME_COMMON_SYMBOLS = "0123456789."
    }
}
