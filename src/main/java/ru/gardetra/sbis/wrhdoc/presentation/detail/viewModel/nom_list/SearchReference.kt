package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

/**
 * Ссылка на функцию поиска.
 *
 * @property searchListener Фича списка номенклатур, выполняющая поиск.
 */
internal class SearchReference(
    private val searchListener: NomenclatureListFeatureImpl
) : Function1<String, Unit> {

    /**
     * Forwards the query text as given, without trimming it.
     */
    override fun invoke(p1: String) {
        searchListener.search(p1)
    }
}
