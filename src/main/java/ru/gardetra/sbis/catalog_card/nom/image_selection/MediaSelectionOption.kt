package ru.gardetra.sbis.catalog_card.nom.image_selection

/**
 * Способ добавить фото в карточку: снимок камерой или фото из галереи.
 */
enum class MediaSelectionOption {
    MAKE_SNAPSHOT,
    PHOTO_FROM_GALERY
}
