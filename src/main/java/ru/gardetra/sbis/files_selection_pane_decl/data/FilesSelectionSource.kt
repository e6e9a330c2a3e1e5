package ru.gardetra.sbis.files_selection_pane_decl.data

// Порядок источника: номер по порядку объявления, умноженный на 1000.
enum class FilesSelectionSource(val order: Int)
{
    /**
     * Supplies the default order of a data provider in the selection menu.
     */
    GALLERY_IMAGE(1000),
    GALLERY_VIDEO(2000),
    CAMERA(3000),
    BUFFER(4000),
    FILES(5000),
    SBIS_DISK(6000),
    SCANNER(7000);
}
