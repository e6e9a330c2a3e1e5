package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature

/**
 * Ссылка на функцию нажатия на любую номенклатуру в списке.
 *
 * @property clickListener Фича списка номенклатур, обрабатывающая нажатие.
 */
internal class ClickDocNomenclatureReference(
    private val clickListener: NomenclatureListFeatureImpl
) : Function1<DocNomenclature, Unit> {
    /**
     * Forwards the tapped item unchanged to the feature's click handler.
     */
    override fun invoke(p1: DocNomenclature) {
        clickListener.onNomenclatureSelected(p1)
    }
}
