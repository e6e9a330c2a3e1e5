package ru.gardetra.sbis.edo.additional_fields.decl.model.value

/**
 * Тип списка, по которому нужно получить список персон
 */
sealed class FaceListType {

    /**
     * Получить список физ.лиц
     */
    object Person : FaceListType()

    /**
     * Получить список юр.лиц
     */
    object Contractor : FaceListType()
}
