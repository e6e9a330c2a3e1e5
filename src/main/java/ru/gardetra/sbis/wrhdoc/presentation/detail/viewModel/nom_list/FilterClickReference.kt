package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

/**
 * Ссылка на функцию нажатия на кнопку фильтров.
 *
 * @property listener Фича списка номенклатур, обрабатывающая нажатие.
 */
internal class FilterClickReference(
    private val listener: NomenclatureListFeatureImpl
) : Function0<Unit> {
    /**
     * Calls the feature's filter handler; the result of apply is not used.
     */
    override fun invoke() {
        listener.apply { openFilterPanel() }
    }
}
