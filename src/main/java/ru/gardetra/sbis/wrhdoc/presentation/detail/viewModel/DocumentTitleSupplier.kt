/*
 * Supplies a title: the product type label of the view model's current document.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

internal class DocumentTitleSupplier(private val viewModel: DocumentViewModel) : () -> String {

    override fun invoke(): String = viewModel.productTypeLabel(document = viewModel.currentDocument())
}
