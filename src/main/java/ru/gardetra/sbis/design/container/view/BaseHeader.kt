package ru.gardetra.sbis.design.container.view

/**
 * Хедер контейнера (шторки): сообщает о подтверждении и о закрытии.
 */
interface BaseHeader {

    fun addAcceptListener(onAccept: () -> Unit)

    fun addCloseListener(onClose: () -> Unit)

    fun removeAcceptListener(onAccept: () -> Unit)

    fun removeCloseListener(onClose: () -> Unit)
}
