/*
 * Returns the model's own warnings list, not a copy.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.warehouse.docs.parse.generated.ParseModel

/**
 * Класс получения списка предупреждений из модели
 */
internal object WarningsExtractor : (ParseModel) -> ArrayList<String> {
    /**
     * warnings must be non-null, or `!!` throws NullPointerException.
     */
    override fun invoke(model: ParseModel): ArrayList<String> = model.warnings!!
}
