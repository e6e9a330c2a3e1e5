package ru.gardetra.sbis.barcode_decl.barcodereader

/** Ручной ввод кода на экране сканера. */
enum class ManualInputStrategy {
    /** Ручного ввода нет. */
    NONE,

    /** Ввод в поле на экране сканера. */
    DEFAULT,

    /** Ввод обрабатывает сам экран-хост. */
    CUSTOM
}
