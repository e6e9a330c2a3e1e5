package ru.gardetra.sbis.disk.decl.documentviewer.listviewer.params.viewparams

/**
 * Варианты расположения списка документов в меню просмотра.
 *
 * @param VERTICAL  вертикальное расположение.
 * @param HORIZONTAL  горизонтальное расположение.
 *
 */
enum class DocListViewerOrientation {
    VERTICAL,
    HORIZONTAL;

    /**
     * Получить обратный вид расположения.
     *
     * @return - противоположное расположение
     */
    fun switch(): DocListViewerOrientation {
        // Any value other than VERTICAL yields VERTICAL, so a double switch restores the original
        // only with two values.
        return if (this == VERTICAL) HORIZONTAL else VERTICAL
    }
}
