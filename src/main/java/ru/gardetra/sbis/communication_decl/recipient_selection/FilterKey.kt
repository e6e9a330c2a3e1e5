package ru.gardetra.sbis.communication_decl.recipient_selection

/** Ключ параметра фильтра выбора получателей. */
interface FilterKey {

    /** Строковый ключ параметра. */
    fun key(): String
}
