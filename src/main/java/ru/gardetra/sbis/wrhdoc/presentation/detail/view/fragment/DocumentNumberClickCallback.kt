/*
 * Forwards a clicked full document number string to the document view model's click handler
 * unchanged.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment

import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract

internal class DocumentNumberClickCallback(
    private val viewModel: DocumentContract.ViewModel
) : (String) -> Unit {

    override fun invoke(num: String) {
        viewModel.onClickFullDocumentNumber(num)
    }
}
