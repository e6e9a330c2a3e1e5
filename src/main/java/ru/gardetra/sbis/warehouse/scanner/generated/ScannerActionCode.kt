package ru.gardetra.sbis.warehouse.scanner.generated

/**
 * Outcome of one scan, returned in ScannerListResult.res.
 */
enum class ScannerActionCode {
    /**
     * Default value of res in the no-arg ScannerListResult constructor.
     */
    NOT_FOUND_IN_DOC, //Штрихкод не найден
    NOT_FOUND_IN_NOM,
    NOT_FOUND_IN_CATALOG, //Штрихкод не найден в номенклатуре
    DOC_SHOW,  //Штрихкод принадлежит текущему документу - нужно его открыть
    DOC_SELECT_NOMS,  //Штрихкод принадлежит текущему документу - нужно предложить выбрать номенклатуру в доке
    CAT_SELECT_NOMS,  //нужно предложить выбрать номенклатуру в каталоге
    NEW_DOC_BY_NOM,  //Нужно создать новый документ по номенклатуре
    NEW_DOCNOM_BY_NOM,  //Нужно создать новый docNom по номенклатуре
    SERIAL_CHECK,
    DN_COUNT_UPDATED,  //Обновлено количество на позиции в докноме
    DN_COUNT_FACT_UPDATED,  //Обновлено фактическое количество в докноме
    SERIAL_OK,  //ошибок нет
    NOT_FOUND_IN_CATALOG_NO_CONNECTION,
    NOT_FOUND_ALCO,  //Номенклатура не относится к алкогольной в документе типа алкоголь
    NOM_UNITS,  //Номенклатура есть в нескольких единицах измерения, нужно выбрать
    NOM_ACCOUNT,  //Нужно выбрать из нескольких учетных номенклатур
    NO_SERIAL_CONTROL,  //Номенклатура не предусматривает учет по серийным номерам
    SCAN_ERROR,  //Ошибка сканирования
    TYPE_MISMATCH,  //Тип кода не совпадает с типом документа
    CODE_IN_PACK,
    DOC_TYPE_ALCO,  //Алкогольный документ
    DOC_TYPE_DRUGS,  //Документ с лекарствами
    DOC_TYPE_MARKED,  //Документ с маркированной продукцией
    DOC_MARKED_CONTENT_MISMATCH,  //Маркировка не соответствует номенклатуре в строке документа
    DOC_MARKED_TYPE_MISMATCH,  //Тип маркировки не совпадает с типом документа
    PACK_SCANNED,  //Штрихкод коробки был отсканирован
    NOM_NOT_VALID_FOR_OPENING,  //Номенклатура не подходит под разгонку
    CODE_NOT_VALID_FOR_OPENING,  //Штрихкод не является валидным для разгона штрихкода
    GTIN_MISMATCH,
    DN_UPDATED,  //Изменились данные в строке docNom
    CAT_SELECT_NOMS_CONTENT  //нужно предложить выбрать содержимое от коробки в каталоге
}
