package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import java.util.UUID

/**
 * Ссылка на функцию удалить номенклатуру.
 *
 * @property deleteListener Фича списка номенклатур, выполняющая удаление.
 */
internal class DeleteDocNomenclatureReference(
    private val deleteListener: NomenclatureListFeatureImpl
) : Function1<UUID, Unit> {
    /**
     * Forwards the id unchanged to the feature's delete click handler.
     */
    override fun invoke(p1: UUID) {
        deleteListener.deleteDocNomenclature(p1)
    }
}
