package ru.gardetra.sbis.catalog_common.data

/**
 * Модель отображающая результат проверки введенного кода
 *
 * @param codeExists Содержит ли список уже введенных кодов код;
 * @param articleExists Найден ли введенный код как артикул у других номенклатур;
 * @param nomCodeExists Найден ли введенный код как номер частной номенклатуры у других номенклатур;
 * @param nomName Найденное имя номенклатуры, если таковая существует.
 */
data class CheckCodeResult(
    val codeExists: Boolean,
    val articleExists: Boolean,
    val nomCodeExists: Boolean,
    val nomName: String?
)
