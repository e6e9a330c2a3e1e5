package ru.gardetra.sbis.files_selection_pane_decl.data

/** Где показывать предпросмотр в панели выбора файлов. */
enum class FilesSelectionPreviewPosition {
    /** Над источниками. */
    TOP,

    /** В элементе источника. */
    ITEM
}
