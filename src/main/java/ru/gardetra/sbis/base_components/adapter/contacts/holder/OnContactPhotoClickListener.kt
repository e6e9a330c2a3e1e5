package ru.gardetra.sbis.base_components.adapter.contacts.holder

/**
 * Слушатель нажатий на фото контакта.
 *
 * @param T данные контакта
 */
fun interface OnContactPhotoClickListener<T> {

    /** Нажато фото контакта [contact]. */
    fun onContactPhotoClick(contact: T)
}
