package ru.gardetra.sbis.message_panel.contract.options

import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption

/**
 * Описывает контракт обработчика медиапрофиля.
 */
interface MediaOptionHandler {

    /**
     * Медиаопции, с которыми умеет работать данный обработчик медиапрофилей.
     */
    val options: Set<MediaOption>

    /**
     * Обработать выбор медиаопции пользователем.
     *
     * @param option медиаопция, которую выбрал пользователь.
     *
     * @return Выбор медиаопции был обработан. true, если обработан, false - если выбор медиа опции необходимо обработать по-умолчанию.
     */
    fun handle(option: MediaOption): Boolean
}
