package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import java.util.UUID

/**
 * Ссылка на функцию смены статуса дополнительного подтверждения.
 *
 * @property confirmListener Фича списка номенклатур, устанавливающая подтверждение.
 */
internal class ChangeConfirmReference(
    private val confirmListener: NomenclatureListFeatureImpl
) : Function2<UUID, Boolean, Unit> {
    /**
     * Forwards the id and the new confirmation flag to the feature in the same order.
     */
    override fun invoke(p1: UUID, p2: Boolean) {
        confirmListener.changeSnConfirmation(p1, p2)
    }
}
