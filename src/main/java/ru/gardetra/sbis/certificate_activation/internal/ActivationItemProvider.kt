package ru.gardetra.sbis.certificate_activation.internal

import ru.gardetra.sbis.certificate_activation.ActivationItem

/**
 * Даёт элемент, который сейчас активируется: его читает репозиторий ввода кода.
 */
internal interface ActivationItemProvider {

    /** @return текущий элемент активации; бросает исключение, если его нет */
    fun getActivationItem(): ActivationItem
}
