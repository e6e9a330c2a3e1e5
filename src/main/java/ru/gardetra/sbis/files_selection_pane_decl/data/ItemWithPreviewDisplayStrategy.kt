package ru.gardetra.sbis.files_selection_pane_decl.data

/** Когда показывать элемент источника с предпросмотром. */
enum class ItemWithPreviewDisplayStrategy {
    /** Всегда. */
    ALWAYS,

    /** Только если есть файлы для предпросмотра. */
    WITH_PREVIEW_ONLY
}
