/*
 * Holds observable state for one option row: id matches rows across reloads, while title and the
 * click handler are data-binding fields.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals

import androidx.databinding.ObservableField
import java.util.UUID

/**
 * Вью модель для значения в списке опциональных фильтров.
 *
 */
internal class InOutFilterOptionalsItemViewModel(
    val id: UUID
) {
    val title = ObservableField("")
    val onClickOption: ObservableField<() -> Unit> = ObservableField(EmptyOptionClick)
    /**
     * A no-op default keeps the click handler non-null until the list view model sets a real one.
     */
    private object EmptyOptionClick: () -> Unit {
        override fun invoke() {}
    }
}
