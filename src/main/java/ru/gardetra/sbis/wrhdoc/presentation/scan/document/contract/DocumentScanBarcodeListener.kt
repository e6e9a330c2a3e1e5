package ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract

import java.util.UUID

/**
 * Интерфейс реагирует на изменение данных при сканировании
 */
interface DocumentScanBarcodeListener {

    /**
     * @param isChanged - true если пользователь подтвердил, что данные (счётчик товаров) справа
     * будут очищены. Иначе - false.
     */
    fun setChangedConfirmationAtLeastOneSerialNumber(isChanged: Boolean)

    /**
     * @param uuid последнего  товара, который изменился
     */
    fun setLatestModifiedDocNomenclature(uuid: UUID)
}
