package ru.gardetra.sbis.recipient_selection.profile.data.factory_models.single

import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter

/**
 * Назначение: фабрика фильтров для моделей стандартного слоя на экране single-выбора получателей.
 *
 * Принцип работы: переопределяет текущий запрос в простом фильтре.
 */

class SingleSelectionFilterFactory(
    private val filter: RecipientsSearchFilter
) : FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Int> {

    /**
     * Only the query changes. Every other field of the injected filter carries over, and copy
     * returns a new instance, so the injected filter stays unchanged between searches.
     */
    override fun createFilter(meta: FilterMeta<out RecipientSelectorItemModel, Int>): RecipientsSearchFilter {
        return filter.copy(searchString = meta.query)
    }
}
