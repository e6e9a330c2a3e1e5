/*
 * Callbacks from code list rows to their owner. Bind hooks let the owner set up a row's barcode
 * type field and input field. Click and error callbacks report user actions on a CodeViewState or
 * on the footer.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view.adapter

import android.widget.TextView
import ru.gardetra.sbis.catalog_screens.presentation.codes.model.CodeViewState
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.CodeInputField

/**
 * События строк списка кодов.
 */
internal interface CodeItemListener {

    fun onError(codeInputField: CodeInputField, message: String, showMessage: Boolean)

    fun onBindBarcodeTypeField(barcodeType: TextView, viewState: CodeViewState, position: Int)

    fun onBindCodeInputField(codeInputField: CodeInputField, viewState: CodeViewState)

    fun onClickReset()

    fun onClickCreateItem()

    fun onClickSelect(viewState: CodeViewState)

    fun onClickApplyChanges(viewState: CodeViewState)

    fun onClickRemove(viewState: CodeViewState)
}
