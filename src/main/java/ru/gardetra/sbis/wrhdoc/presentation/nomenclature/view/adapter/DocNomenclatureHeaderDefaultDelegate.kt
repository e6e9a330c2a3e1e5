/*
 * Binds the add-screen header. Its quantity field accepts only digits and a dot, writes focused
 * edits into quantityPacks and offers a labelled done action. Its packing target is clickable only
 * when the state is editable, and its comment view gets a touch interceptor. A map keeps one
 * CountTextWatcher per holder, so rebinding re-registers the same watcher instead of creating new
 * ones.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter

import android.annotation.SuppressLint
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderDefaultBinding
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.watcher.CountTextWatcher
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.watcher.ViewTouchInterceptor
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState

/**
 * Делегат заголовка "Добавить экран. Основной сценарий"
 */
class DocNomenclatureHeaderDefaultDelegate(
    private val packingClickListener: View.OnClickListener
) :
    DataBindingAdapterDelegate
        <DocNomenclatureViewState, WrhdocItemNomenclatureHeaderDefaultBinding>(
        R.layout.wrhdoc_item_nomenclature_header_default,
        BR.viewState
    ) {

    // A watcher per holder is created on the first bind of that holder and reused for its later
    // binds.
    private val countTextWatchers = HashMap<DataBindingHolder<WrhdocItemNomenclatureHeaderDefaultBinding>, CountTextWatcher>()

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(
        item: DocNomenclatureViewState,
        holder: DataBindingHolder<WrhdocItemNomenclatureHeaderDefaultBinding>
    ) {
        super.onBindViewHolder(item, holder)
        with(holder.binding) {
            with(wrhdocQuantity) {
                // A minus sign, a comma or a space cannot be typed into the count.
                countTextView.editText.keyListener = DigitsKeyListener.getInstance("0123456789.")
                // getOrPut creates the watcher only on a holder's first bind. Its callback reads
                // viewState when it fires, not when the watcher is created.
                val countTextWatcher = countTextWatchers.getOrPut(holder) {
                    CountTextWatcher(
                        countTextView.editText
                    ) { newCount ->
                        if (countTextView.editText.isFocused) {
                            viewState?.quantityPacks?.set(newCount)
                        }
                    }
                }
                // Removing before adding keeps a single registration of this watcher when the same
                // holder is bound again.
                removeCountTextChangedListener(countTextWatcher)
                addCountTextChangedListener(countTextWatcher)

                // The packing click listener is attached only for an editable state; otherwise a
                // listener that does nothing replaces it.
                if (item.isEditable) {
                    setOnClickListenerPacking(packingClickListener)
                } else {
                    setOnClickListenerPacking(View.OnClickListener { })
                }

                val imeLabel = context.getString(R.string.wrhdoc_nomenclature_save_count)
                setImeActionLabel(imeLabel, EditorInfo.IME_ACTION_DONE)
            }

            with(wrhdocEditableComment) {
                setOnTouchListener(ViewTouchInterceptor(id))
            }
        }
    }
}
