package ru.gardetra.sbis.list.view.section

/**
 * Настройки секции списка. Равные настройки - одна секция.
 *
 * @param hasTopMargin отступ над секцией
 * @param hasDividers разделители между ячейками секции
 * @param stubEnabled показывать заглушку пустого списка
 * @param multiSelectEnabled выбор нескольких ячеек
 * @param hasSeparator отделять секцию от предыдущей
 * @param isSingleItemView секция показывает одну запись
 */
data class SectionOptions(
    val hasTopMargin: Boolean = true,
    val hasDividers: Boolean = true,
    val stubEnabled: Boolean = true,
    val multiSelectEnabled: Boolean = false,
    val hasSeparator: Boolean = false,
    val isSingleItemView: Boolean = false
) {
    companion object {
        /** Настройки по умолчанию. */
        val defaultValue = SectionOptions()
    }
}

/** Настройки секции. */
typealias Options = SectionOptions
