/*
 * Binds the income-variant nomenclature header row: each bind limits the quantity, price and
 * amount inputs to digits and a dot, attaches one reusable watcher per field and holder, and wires
 * the packing click and the comment touch handling. Watchers are created on first use and cached
 * in three weak maps keyed by holder, so a recycled holder keeps its watchers across binds. Each
 * watcher sends the parsed value to the view state currently set on the binding, and only while
 * its field has focus, so text that the binding sets itself does not loop back.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter

import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import java.text.DecimalFormat
import java.util.WeakHashMap
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.util.DecimalTextWatcher
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderIncomeBinding
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.watcher.CountTextWatcher
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.watcher.ViewTouchInterceptor
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState

/**
 * Делегат для отображения шапки строки с номенклатурой отличительного формата под приход товара.
 */
internal class DocNomenclatureHeaderIncomeDelegate(
    val packingClickListener: View.OnClickListener,
    private val maxPriceDigits: Int,
    private val maxAmountDigits: Int
) : DataBindingAdapterDelegate<DocNomenclatureViewState, WrhdocItemNomenclatureHeaderIncomeBinding>(
    R.layout.wrhdoc_item_nomenclature_header_income, BR.viewState
) {

    /**
     * Each watcher is created on the first bind of a holder and then kept for that holder, so later
     * binds of the same holder reuse the same instance instead of making a new one.
     */
    private val priceWatchers =
        WeakHashMap<BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemNomenclatureHeaderIncomeBinding>, DecimalTextWatcher>()
    /**
     * Same per-holder caching as the price map; the weak keys let an entry go once its holder is
     * no longer reachable.
     */
    private val amountWatchers =
        WeakHashMap<BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemNomenclatureHeaderIncomeBinding>, DecimalTextWatcher>()
    private val quantityWatchers =
        WeakHashMap<BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemNomenclatureHeaderIncomeBinding>, CountTextWatcher>()

    override fun onBindViewHolder(
        item: DocNomenclatureViewState,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemNomenclatureHeaderIncomeBinding>
    ) {
        val binding = holder.binding

        with(binding.wrhdocQuantity) {
            // Accepts only characters from DECIMAL_SOURCE: typing "12.5" works, while a comma or a
            // minus sign is rejected.
            countTextView.editText.keyListener = DigitsKeyListener.getInstance(DECIMAL_SOURCE)
            val textWatcher =
                quantityWatchers[holder] ?: CountTextWatcher(countTextView.editText) {
                    if (countTextView.editText.isFocused) {
                        // Reads viewState when the callback runs rather than capturing item, so a
                        // watcher reused after a rebind updates the row now shown.
                        binding.viewState?.quantityPacks?.set(it)
                    }
                }.also { quantityWatchers[holder] = it }
            // Removing first keeps a single registration of this watcher when the same holder is
            // bound again.
            removeCountTextChangedListener(textWatcher)
            addCountTextChangedListener(textWatcher)

            // Не накладывает ограничение на ввод. Использует нажатие на виджет упаковки, если ввод разрешен
            if (item.isEditable) setOnClickListenerPacking(packingClickListener)
            else setOnClickListenerPacking(View.OnClickListener { })
            // Relabels the keyboard's done action with the save-count text.
            setImeActionLabel(
                charSequence = context.getString(R.string.wrhdoc_nomenclature_save_count),
                actionId = EditorInfo.IME_ACTION_DONE
            )
        }

        with(binding.wrhdocPrice) {
            // The shared amountFormat is cloned, so setting maximumIntegerDigits here (for
            // example, maxPriceDigits = 7) does not change it for other users.
            val watcher = priceWatchers[holder] ?: DecimalTextWatcher(
                editText = editText,
                decimalFormat = (TextFormatUtils.amountFormat.clone() as DecimalFormat)
                    .also { it.maximumIntegerDigits = maxPriceDigits },
                maxFractionDigits = 2,
                changeListener = {
                    if (editText.isFocused) {
                        binding.viewState?.onChangePricePack(it)
                    }
                }
            ).also { priceWatchers[holder] = it }
            // Same remove-then-add as for quantity: a recycled EditText never holds this watcher
            // twice.
            editText.removeTextChangedListener(watcher)
            editText.addTextChangedListener(watcher)
            editText.keyListener = DigitsKeyListener.getInstance(DECIMAL_SOURCE)
        }

        with(binding.wrhdocAmount) {
            // Built like the price watcher, but capped by maxAmountDigits and reporting to
            // onChangeAmount.
            val watcher = amountWatchers[holder] ?: DecimalTextWatcher(
                editText = editText,
                decimalFormat = (TextFormatUtils.amountFormat.clone() as DecimalFormat)
                    .also { it.maximumIntegerDigits = maxAmountDigits },
                maxFractionDigits = 2,
                changeListener = {
                    if (editText.isFocused) {
                        binding.viewState?.onChangeAmount(it)
                    }
                }
            ).also { amountWatchers[holder] = it }
            editText.removeTextChangedListener(watcher)
            editText.addTextChangedListener(watcher)
            editText.keyListener = DigitsKeyListener.getInstance(DECIMAL_SOURCE)
        }

        val editableComment: LinearLayout = binding.wrhdocEditableComment
        // A new interceptor is built on every bind and given the comment container's id.
        editableComment.setOnTouchListener(ViewTouchInterceptor(editableComment.id))
    }

    companion object {
        /** @SelfDocumented */
        internal const val DECIMAL_SOURCE = "0123456789."
    }
}
