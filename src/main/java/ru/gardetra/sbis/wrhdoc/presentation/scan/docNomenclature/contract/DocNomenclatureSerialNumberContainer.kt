package ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract

import java.util.UUID

/**
 * Интерфейс для изменения учтённого серийного номера
 */
internal interface DocNomenclatureSerialNumberContainer {

    /**
     * Установить последний отсканированный ШК
     * @param serialNumber - [UUID] ШК
     */
    fun setLastScannedSerialNumber(serialNumber: UUID?)

}
