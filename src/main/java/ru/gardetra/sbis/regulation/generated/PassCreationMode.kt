package ru.gardetra.sbis.regulation.generated

/**
 * Способ создания события.
 *
 */
enum class PassCreationMode {

    /**
     * Создано вручную
     */
    MANUAL,

    /**
     * Создано электронно
     */
    ELECTRO,

    /**
     * Смешанный способ
     */
    BOTH

}
