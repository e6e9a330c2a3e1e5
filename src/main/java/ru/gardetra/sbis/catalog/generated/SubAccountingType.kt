package ru.gardetra.sbis.catalog.generated

/**
 * Подвид учёта номенклатуры.
 */
enum class SubAccountingType {
    /** Не используется */
    NOT_USED_0,
    /** Алкоголь */
    ALCO,
    /** Ветеринарный контроль */
    VETERINARY,
    /** Лекарства */
    DRUG,
    /** Подакцизный товар */
    EXCISABLE,
    /** Маркированный товар */
    MARKED,
    /** Маркированный товар с ветеринарным контролем */
    MARKED_VETERINARY,
    /** Прослеживаемый товар */
    TRACEABLE_PRODUCTS,
    /** Табак */
    TOBACCO,
    /** Ювелирные изделия */
    JEWELLERY,
    /** Граница значений, известных приложению */
    MAX_ONLINE_VALUE,
    /** Неизвестное значение */
    INVALID
}
