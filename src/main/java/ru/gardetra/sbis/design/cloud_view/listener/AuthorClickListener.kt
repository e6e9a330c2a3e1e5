package ru.gardetra.sbis.design.cloud_view.listener

import ru.gardetra.sbis.design.cloud_view.model.PersonModel

/**
 * Обработчик нажатий на автора сообщения в облаке.
 */
interface AuthorClickListener {

    /** Нажатие на имя автора. */
    fun onNameClicked(model: PersonModel)

    /** Нажатие на фото автора. */
    fun onAvatarClicked(model: PersonModel)
}
