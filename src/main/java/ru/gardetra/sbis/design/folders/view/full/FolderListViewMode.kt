package ru.gardetra.sbis.design.folders.view.full

/**
 * Режим [FolderListView] (атрибут `FolderListView_viewMode` - порядковый номер).
 */
enum class FolderListViewMode {
    /** Самостоятельный список: участвует во вложенной прокрутке. */
    STAND_ALONE,

    /** Список внутри другого списка (например, шапкой реестра): прокрутку ведёт внешний список. */
    EMBEDDED
}
