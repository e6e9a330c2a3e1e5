package ru.gardetra.sbis.clients_filters.presentation.adapter

/** Available view types. */
internal enum class ClientFilterViewType {
    /**
     * Ordinals are used as RecyclerView view type ints.
     */
    EMPLOYEE,
    OTHER
}
