/*
 * Reports which recipient is preselected when the single-selection list opens.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.factory_models.single

import javax.inject.Inject
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultPersonSelectorItemModel

/**
 * Загрузчик выбранного получателя для single-выбора: экран открывается без выбранного получателя.
 */
internal class SingleRecipientSelectionLoader @Inject constructor() : SingleSelectionLoader<DefaultPersonSelectorItemModel> {

    /**
     * Nothing is injected, and every call returns null.
     */
    override fun loadSelectedItem(): DefaultPersonSelectorItemModel? = null
}
