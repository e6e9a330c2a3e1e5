package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

/**
 * Ссылка на функцию сброса поиска.
 *
 * @property resetSearchListener Фича списка номенклатур, сбрасывающая поиск.
 */
internal class ResetSearchReference(
    private val resetSearchListener: NomenclatureListFeatureImpl
) : Function0<Unit> {
    /**
     * Takes no arguments and only tells the feature to clear the current search.
     */
    override fun invoke() {
        resetSearchListener.resetSearch()
    }
}
