package ru.gardetra.sbis.viewer.decl.slider.source.paginated

/**
 * Событие обновления данных постраничного источника.
 */
enum class PaginationRefreshEvent {
    LIST_UPDATED, NEWER_ADDED, OLDER_ADDED
}
