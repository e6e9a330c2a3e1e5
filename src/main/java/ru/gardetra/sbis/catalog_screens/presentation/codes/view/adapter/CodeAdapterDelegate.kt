/*
 * Binds one barcode or vendor-code row of a recycler list from a CodeViewState. It sets the
 * background, input field, type label, swipe menu and error. Each step reads the row's isSelected
 * flag and the effective type and text: the pending changeBarCodeTypeVm or changeText if present,
 * otherwise the saved codeVm values. Taps, the field's OK and cancel buttons and the swipe remove
 * option become CodeItemListener calls. For a selected row, the listener is also handed the input
 * field and the type label. When editable is false, content clicks and swiping are disabled and
 * the type label is not underlined.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view.adapter

import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemCodeBinding
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.BarCodeTypeVm
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.CodeViewState
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.CodeInputField.InputFieldType
import ru.gardetra.sbis.catalog_screens.presentation.widget.swipe.CatalogScreensSwipeMenu
import ru.gardetra.sbis.catalog_screens.presentation.widget.swipe.createCatalogScreensRemoveOption
import ru.gardetra.sbis.commonstorekeeper.setBackgroundColorTheme
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate.DataBindingHolder
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem

/**
 * Делегат для ленивого adapter'а, отвечающий за отображение данных штрихкода или артикула для карточки номенклатуры.
 *
 * @param editable Флаг, позволяющий отображать данные в режиме только для чтения.
 * @param listener Листенер для перехвата событий ленивого adapter'а.
 */
internal class CodeAdapterDelegate(
    private val editable: Boolean,
    private val listener: CodeItemListener
) : DataBindingAdapterDelegate<CodeViewState, CatalogScreensItemCodeBinding>(R.layout.catalog_screens_item_code) {

    override fun onBindViewHolder(
        item: CodeViewState,
        holder: DataBindingHolder<CatalogScreensItemCodeBinding>
    ) {
        // bindError runs after bindInputField, so any error reset or report acts on the field once
        // its type and text for this item are set.
        holder.apply {
            bindContentClickListener(item, this)
            bindBackground(item, this)
            bindInputField(item, this)
            bindBarcodeType(item, this)
            bindSwipeMenu(item, this)
            bindError(item, this)
        }
    }

    private fun bindBackground(
        state: CodeViewState,
        holder: DataBindingHolder<CatalogScreensItemCodeBinding>
    ) {
        // A selected row gets the selected-code background theme attribute; every other row gets
        // the plain nomenclature background.
        val backgroundColor = if (state.isSelected) {
            ru.gardetra.sbis.catalog_common.R.attr.catalogNomCodeSelectedBackgroundColor
        } else {
            ru.gardetra.sbis.catalog_common.R.attr.catalogNomBackgroundColor
        }
        holder.itemView.setBackgroundColorTheme(backgroundColor)
    }

    private fun bindInputField(
        state: CodeViewState,
        holder: DataBindingHolder<CatalogScreensItemCodeBinding>
    ) {
        // Only a selected row becomes editable. Vendor, custom and user codes get a text keyboard,
        // and the numeric barcode formats get a number keyboard. The when has no else branch, so
        // every BarCodeTypeVm value must be listed to compile.
        val fieldType = if (state.isSelected) {
            when (state.changeBarCodeTypeVm ?: state.codeVm.barcodeTypeVm) {
                BarCodeTypeVm.VENDOR_CODE,
                BarCodeTypeVm.CUSTOM_NOMENCLATURE,
                BarCodeTypeVm.USER -> InputFieldType.Edit(InputType.TYPE_CLASS_TEXT)
                BarCodeTypeVm.EAN8,
                BarCodeTypeVm.EAN13,
                BarCodeTypeVm.EAN13_2,
                BarCodeTypeVm.EAN13_5,
                BarCodeTypeVm.GTIN,
                BarCodeTypeVm.UPS,
                BarCodeTypeVm.SHORT -> InputFieldType.Edit(InputType.TYPE_CLASS_NUMBER)
            }
        } else {
            InputFieldType.Read
        }

        holder.binding.codeEditField.apply {
            setInputFieldType(fieldType)
            // Pending edited text takes priority over the saved value, so a row being edited shows
            // what the user typed.
            setTextKeepState(state.changeText ?: state.codeVm.value)

            // An unselected row only reacts to a tap, which selects it. A selected row only gets
            // the OK and cancel handlers.
            val handleContentClick: ((View) -> Unit)? = if (!state.isSelected) {
                { handleInputFieldClick(state, it) }
            } else null

            val handleApplyClick: ((View) -> Unit)? = if (state.isSelected) {
                { handleApplyClick(state, it) }
            } else null

            val handleResetClick: ((View) -> Unit)? = if (state.isSelected) {
                { handleResetClick(it) }
            } else null

            // Each setter is called on every bind, with null for the mode that does not use it, so
            // a reused holder does not keep a handler captured for an earlier state.
            setInputFieldClickListener(handleContentClick?.run { View.OnClickListener { handleContentClick(it) } })
            setOkClickListener(handleApplyClick?.run { View.OnClickListener { handleApplyClick(it) } })
            setCancelClickListener(handleResetClick?.run { View.OnClickListener { handleResetClick(it) } })

            if (state.isSelected) {
                listener.onBindCodeInputField(this, state)
            }
        }

    }

    private fun bindBarcodeType(
        state: CodeViewState,
        holder: DataBindingHolder<CatalogScreensItemCodeBinding>
    ) {
        val type = state.changeBarCodeTypeVm ?: state.codeVm.barcodeTypeVm
        val resources = holder.itemView.context.resources

        holder.binding.barcodeType.apply {
            // The label shows the effective type's description, but a USER-type row shows none
            // unless selected. For example, an unselected USER row gets null text. The text is
            // underlined only when the list is editable and codeVm.isCodeWithType() is true.
            text = type.getDescription(resources)
                ?.takeIf { state.isSelected || type != BarCodeTypeVm.USER }
                ?.let { value ->
                    SpannableString(value).apply {
                        if (editable && state.codeVm.isCodeWithType()) {
                            setSpan(UnderlineSpan(), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }

            // The listener gets the label and the holder's adapter position only for a selected
            // row whose code has a type.
            if (state.isSelected && state.codeVm.isCodeWithType()) {
                listener.onBindBarcodeTypeField(this, state, holder.adapterPosition)
            }
        }
    }

    private fun bindSwipeMenu(
        state: CodeViewState,
        holder: DataBindingHolder<CatalogScreensItemCodeBinding>
    ) {
        // A new menu is built on each bind, so its remove option always reports the state bound
        // here.
        val swipeMenu = CatalogScreensSwipeMenu(
            holder.itemView.context,
            listOf(DefaultMenuItem.createCatalogScreensRemoveOption { handleRemoveClick(state) })
        )

        val type = state.changeBarCodeTypeVm ?: state.codeVm.barcodeTypeVm
        // Swiping is locked when editing is off, the row is selected, the code is not yet saved,
        // or the type is CUSTOM_NOMENCLATURE. For example, a saved, unselected EAN13 row in an
        // editable list can be swiped.
        val lockDrag = !editable || state.isSelected || !state.alreadySaved ||
                type == BarCodeTypeVm.CUSTOM_NOMENCLATURE

        holder.binding.swipeableLayout.apply {
            setDragLocked(lockDrag)
            setMenu(swipeMenu)
        }
    }

    private fun bindError(
        state: CodeViewState,
        holder: DataBindingHolder<CatalogScreensItemCodeBinding>
    ) {
        // The field's error is cleared only when neither error flag is set.
        if (!state.hasValidateError && !state.alreadyExistError) {
            holder.binding.codeEditField.resetError()
        }

        val errorMessage = holder.itemView.context.run {
            // A duplicate error takes precedence over a validation error. The duplicate message
            // includes the code text, and the validation message includes the effective type's
            // description.
            when {
                state.alreadyExistError -> getString(
                    R.string.catalog_screens_retail_exist_error,
                    state.changeText ?: state.codeVm.value
                )
                state.hasValidateError -> getString(
                    R.string.catalog_screens_validate_error,
                    (state.changeBarCodeTypeVm ?: state.codeVm.barcodeTypeVm).getDescription(resources)
                )
                else -> null
            }
        }

        // onError is called only when there is a message, and it passes the state's
        // showTooltipOnError flag.
        errorMessage?.let { message ->
            listener.onError(holder.binding.codeEditField, message, state.showTooltipOnError)
        }
    }

    private fun bindContentClickListener(
        state: CodeViewState,
        holder: DataBindingHolder<CatalogScreensItemCodeBinding>
    ) {
        // In read-only mode this returns before any listener is set, so the content area keeps
        // whatever listeners it already had.
        if (!editable) return

        // A selected row gets null here, which removes the content tap handler while the row is
        // being edited.
        val handleContentClick: ((View) -> Unit)? =
            { view: View -> handleContentClick(state, view) }.takeIf { !state.isSelected }

        holder.binding.codeContent.apply {
            setClickListenerRecursively(handleContentClick?.run { View.OnClickListener { handleContentClick(it) } })
        }
    }

    private fun handleInputFieldClick(state: CodeViewState, view: View) {
        listener.onClickSelect(state)
    }

    private fun handleApplyClick(state: CodeViewState, view: View) {
        listener.onClickApplyChanges(state)
    }

    private fun handleResetClick(view: View) {
        listener.onClickReset()
    }

    private fun handleContentClick(state: CodeViewState, view: View) {
        listener.onClickSelect(state)
    }

    private fun handleRemoveClick(state: CodeViewState) {
        listener.onClickRemove(state)
    }

    /**
     * Sets the listener on the direct children and on the group itself; deeper descendants are not
     * reached.
     */
    private fun ViewGroup.setClickListenerRecursively(listener: View.OnClickListener?) {
        repeat(childCount) { getChildAt(it)?.setOnClickListener(listener) }
        setOnClickListener(listener)
    }
}
