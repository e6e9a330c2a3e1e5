package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.warehouse.docs.parse.generated.ParseModel

/**
 * Класс для проверки модели на отсутствие предупреждений
 */
internal object NoWarningsFilter : (ParseModel) -> Boolean {
    /**
     * Both a null list and an empty list count as having no warnings.
     */
    override fun invoke(model: ParseModel): Boolean = model.warnings.isNullOrEmpty()
}
