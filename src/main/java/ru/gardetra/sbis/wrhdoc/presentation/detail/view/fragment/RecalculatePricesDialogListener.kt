/*
 * Turns a click on the price recalculation dialog into a true or false choice for the document
 * details feature, then dismisses the dialog.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment

import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.modalwindows.dialogalert.DialogItemClickListener

/**
 * Обработчик клика на элементы диалога перерасчёта цен.
 */
internal class RecalculatePricesDialogListener(
    private val prices: List<Int>,
    private val fragment: DocumentFragment,
    private val dialog: Ref.ObjectRef<AlertDialog?>
) : DialogItemClickListener {

    override fun onItemClicked(itemId: Int) {
        // itemId indexes prices, and other resources select nothing, but the dialog in the shared
        // reference is still dismissed.
        when (prices[itemId]) {
            R.string.common_delete_dialog_positive -> fragment.viewModel.documentDetailsFeature.onSelectRecalculatePrice(true)
            R.string.common_delete_dialog_negative -> fragment.viewModel.documentDetailsFeature.onSelectRecalculatePrice(false)
        }
        dialog.element?.dismiss()
    }
}
