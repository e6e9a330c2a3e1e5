package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

/**
 * The action to be performed when view wants to let user add serial number.
 *
 * @see DocNomenclatureViewModel
 */
internal class AddSerialNumberAction(
    private val viewModel: DocNomenclatureViewModel
) : () -> Unit {

    /**
     * Holds the view model strongly, so a view keeping this callback keeps it alive.
     */
    override fun invoke() {
        viewModel.onAddSerialNumberClick()
    }
}
