package ru.gardetra.sbis.commonstorekeeper.data

/**
 * Фильтр.
 */
interface Filter {

    /** Состояние фильтра. */
    enum class State {
        /**
         * Any new state must be handled wherever State is matched exhaustively.
         */
        DEFAULT,
        SEARCH
    }

    /** Кол-во элементов в выборке. */
    var count: Long

    /** Смещение курсора. */
    var offset: Long

    /** Состояние фильтра. */
    val state: State
}
