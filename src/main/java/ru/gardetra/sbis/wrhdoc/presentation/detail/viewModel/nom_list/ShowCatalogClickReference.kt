package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

/**
 * Ссылка на функцию нажатия на кнопку вызова справочника номенклатур.
 *
 * @property catalogClickListener Слушатель нажатия на кнопку справочника.
 */
internal class ShowCatalogClickReference(
    private val catalogClickListener: NomenclatureListFeature.Listener
) : Function0<Unit> {
    /**
     * Depends only on the Listener interface and forwards the tap with no arguments.
     */
    override fun invoke() {
        catalogClickListener.onClickShowCatalog()
    }
}
