package ru.gardetra.sbis.certificate_selection.presentation.list

import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesLoadingError

/**
 * Типы индикатора обновления реестра.
 */
sealed class ToolbarIndicatorType {

    /**
     * Пустой.
     */
    class Empty : ToolbarIndicatorType()

    /**
     * Индикация загрузки.
     */
    class Loading : ToolbarIndicatorType()

    /**
     * Кнопка обновления и повторной загрузки.
     */
    class Reload : ToolbarIndicatorType()

    /**
     * Индикация ошибки загрузки.
     *
     * @property error Ошибка загрузки сертификатов
     */
    class Error(val error: CertificatesLoadingError) : ToolbarIndicatorType()
}
