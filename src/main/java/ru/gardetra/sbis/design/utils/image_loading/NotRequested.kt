package ru.gardetra.sbis.design.utils.image_loading

/** Изображение не запрашивалось: у него нет адреса. */
class NotRequested internal constructor(index: Int) : ImageLoadingResult(index) {
    override fun toString(): String = "NotRequested(index=$index)"
}
