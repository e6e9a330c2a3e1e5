package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

/**
 * Ссылка на функцию нажатия на кнопку сканирования.
 *
 * @property scanClickListener Слушатель нажатия на кнопку сканирования.
 */
internal class ScanClickReference(
    private val scanClickListener: NomenclatureListFeature.Listener
) : Function0<Unit> {
    /**
     * Calls the Listener interface, not the feature implementation, as the catalog button does.
     */
    override fun invoke() {
        scanClickListener.onClickBtnScan()
    }
}
