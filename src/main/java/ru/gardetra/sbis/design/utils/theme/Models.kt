package ru.gardetra.sbis.design.utils.theme

/** Модель, задающая внутренний отступ [InnerOffsetSize]. */
interface InnerOffsetSizeModel {
    val innerOffsetSize: InnerOffsetSize
}

/** Модель, задающая размер заголовка [TitleSize]. */
interface TitleSizeModel {
    val titleSize: TitleSize
}
