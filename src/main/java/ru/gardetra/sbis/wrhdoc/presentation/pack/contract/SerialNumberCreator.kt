package ru.gardetra.sbis.wrhdoc.presentation.pack.contract

/**
 * Интерфейс для создания серийного номера или пака.
 */
interface SerialNumberCreator {

    /**
     * Создание серийного номера.
     */
    fun createSerialNumber()

    /**
     * Создание пака.
     */
    fun createPack()
}
