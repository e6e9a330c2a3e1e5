package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

/**
 * The action to be performed when user wants to filter content.
 *
 * @see DocNomenclatureViewModel
 */
internal class FilterAction(private val viewModel: DocNomenclatureViewModel) : () -> Unit {

    /**
     * Holds the view model strongly, so a view keeping this callback keeps it alive.
     */
    override fun invoke() {
        viewModel.openSerialNumberFilter()
    }
}
