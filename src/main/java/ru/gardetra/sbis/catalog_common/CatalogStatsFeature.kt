package ru.gardetra.sbis.catalog_common

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Статистика действий с номенклатурой каталога. */
interface CatalogStatsFeature : Feature {

    /** Добавлено изображение номенклатуры. */
    fun actionAddNomenclatureImage()

    /** Создана номенклатура. */
    fun actionCreateNomenclature()

    /** Изменена номенклатура. */
    fun actionEditNomenclature()

    /** Изменены изображения номенклатуры. */
    fun actionEditNomenclatureImages()
}
