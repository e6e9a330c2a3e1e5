package ru.gardetra.sbis.warehouse.scanner.generated

/**
 * The user's choice, passed back as ScannerUiParams.act.
 */
enum class ScannerUiCode {
    UI_UPDATE_COUNT,  //Обновление количества на строке в редактируемом документе
    UI_CREATE_BY_NOM,  //Создание нового документа по позиции из списка выбора номенклатуры
    UI_SERIAL //Добавление серийного номера
}
