/*
 * Groups four string constants that name catalog actions for statistics. The class holds no
 * instance state, so toString always yields StatsCatalogActions{} and callers read the constants
 * through the companion without creating an instance.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

/**
 * Перечисление для сбора статистики действий выполняемых в каталоге номенклатуры(группы).
 */

public class StatsCatalogActions {
    public constructor() {
    }

    override fun toString(): String {
        var result = StringBuilder()
        result.append("StatsCatalogActions{")
        result.append("}")
        return result.toString()
    }

    public companion object {
        public const val ADD_NOMENCLATURE_IMAGE: String = "Загрузка изображений номенклатуры"

        public const val CREATE_NOMENCLATURE: String = "Создание номенклатуры"

        public const val EDIT_NOMENCLATURE: String = "Редактирование номенклатуры"

        public const val EDIT_NOMENCLATURE_IMAGES: String = "Редактирование изображений номенклатуры"
    }
}
