package ru.gardetra.sbis.wrhdoc.presentation.nomenclature

import java.util.UUID

/**
 * Экран строки документа, которому карточка каталога сообщает о выбранной номенклатуре.
 */
interface CatalogCardChangeListener {

    /** В карточке каталога выбрана номенклатура [nomenclatureId]: строка берёт её. */
    fun onChangeNomenclature(nomenclatureId: UUID)
}
