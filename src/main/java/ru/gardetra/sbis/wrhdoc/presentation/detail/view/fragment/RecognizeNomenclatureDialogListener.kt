/*
 * Turns a click on the nomenclature recognition dialog into a recognize call on the view model
 * with the stored data, then dismisses the fragment's recognize dialog.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment

import ru.gardetra.sbis.modalwindows.dialogalert.DialogItemClickListener
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract

/**
 * Обработчик клика на элементы диалога распознавания номенклатуры.
 */
internal class RecognizeNomenclatureDialogListener(
    private val prices: List<Int>,
    private val fragment: DocumentFragment,
    private val data: DocumentContract.RecognizeData
) : DialogItemClickListener {

    override fun onItemClicked(itemId: Int) {
        // The add option passes false and replace passes true, and other resources trigger
        // nothing, but dismissal still runs.
        when (prices[itemId]) {
            R.string.wrhdoc_recognize_nomenclature_dialog_add -> fragment.viewModel.recognize(data, false)
            R.string.wrhdoc_recognize_nomenclature_dialog_replace -> fragment.viewModel.recognize(data, true)
        }
        fragment.recognizeDialog?.dismiss()
    }
}
