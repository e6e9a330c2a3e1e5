package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

/**
 * The action to be performed when user confirms the entered serial number.
 *
 * @see DocNomenclatureViewModel
 */
internal class ConfirmSerialNumberAction(
    private val viewModel: DocNomenclatureViewModel
) : (String?) -> Unit  {

    /**
     * Passes a null serial number through to the view model unchanged.
     */
    override fun invoke(serialNumber: String?) {
        viewModel.setBarcodeText(serialNumber)
    }
}
