package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.warehouse.docs.parse.generated.ParseModel

/**
 * Класс извлечения сообщений ошибки из модели
 */
internal object ErrorMessageExtractor : (ParseModel) -> String? {
    /**
     * Returns null when the model has no error message; no default text is substituted.
     */
    override fun invoke(model: ParseModel): String? = model.errorMsg
}
