package ru.gardetra.sbis.docflow.generated

/**
 * Вложение, прикрепляемое к документу событием.
 */
class AttachEvent {

    override fun toString(): String = "AttachEvent{}"
}
