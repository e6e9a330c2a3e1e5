/*
 * Binds the inventory-variant nomenclature header row after the base binding runs: it sets the
 * expand toggle from the item, limits the stock field to digits and a dot, and wires the packing
 * click and the comment touch handling. The stock field's watcher is cached in the EditText's own
 * tag under the layout id, so it follows the recycled view rather than the holder. That watcher
 * writes the quantity into the binding's current view state only while the field has focus.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter

import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.ExpandableListContainer
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderInventoryBinding
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.watcher.CountTextWatcher
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.watcher.ViewTouchInterceptor
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState

/**
 * Делегат для отображения шапки строки с номенклатурой отличительного формата под инвентаризацию.
 */
internal class DocNomenclatureHeaderInventoryDelegate(
    val collapseListener: ExpandableListContainer.OnCollapsedChanged,
    val packingClickListener: View.OnClickListener
) : DataBindingAdapterDelegate<DocNomenclatureViewState,
        WrhdocItemNomenclatureHeaderInventoryBinding>(
    R.layout.wrhdoc_item_nomenclature_header_inventory,
    BR.viewState
) {

    /**
     * The watcher most recently created for a bound quantity field.
     */
    private var quantityWatcher: CountTextWatcher? = null

    override fun onBindViewHolder(
        item: DocNomenclatureViewState,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemNomenclatureHeaderInventoryBinding>
    ) {
        super.onBindViewHolder(item, holder)
        val binding = holder.binding
        with(binding.wrhdocExpandToggle) {
            // Inverted because the toggle stores "collapsed" while the item stores "expanded":
            // isExpandAdditionalFields true gives collapsed false.
            collapsed = !item.isExpandAdditionalFields.get()
            setOnCollapsedChangeListener(collapseListener)
        }

        with(binding.wrhdocStock) {
            editText.keyListener = DigitsKeyListener.getInstance(DECIMAL_SOURCE)
            // The layout resource id serves as the tag key; a missing tag, or one that is not a
            // CountTextWatcher, makes as? yield null, and a new watcher is built.
            val textWatcher =
                editText.getTag(R.layout.wrhdoc_item_nomenclature_header_inventory) as? CountTextWatcher
                    ?: CountTextWatcher(editText) {
                    if (editText.isFocused) {
                        binding.viewState?.quantityPacks?.set(it)
                    }
                }.also {
                    quantityWatcher = it
                    editText.setTag(R.layout.wrhdoc_item_nomenclature_header_inventory, it)
                }
            // Removing before adding stops a reused EditText from collecting duplicate
            // registrations of the same watcher across binds.
            editText.removeTextChangedListener(textWatcher)
            editText.addTextChangedListener(textWatcher)
            editText.setImeActionLabel(
                context.getString(R.string.wrhdoc_nomenclature_save_count),
                EditorInfo.IME_ACTION_DONE
            )
        }

        // For read-only items, a no-op listener replaces any listener left from an earlier item on
        // this recycled view.
        with(binding.wrhdocCount) {
            // Не накладывает ограничение на ввод. Использует нажатие на виджет упаковки, если ввод разрешен
            if (item.isEditable) setOnClickListenerPacking(packingClickListener)
            else setOnClickListenerPacking(View.OnClickListener { })
        }

        val editableComment: LinearLayout = binding.wrhdocEditableComment
        editableComment.setOnTouchListener(ViewTouchInterceptor(editableComment.id))

    }

    companion object {
        /** @SelfDocumented */
        internal const val DECIMAL_SOURCE = "0123456789."
    }
}
