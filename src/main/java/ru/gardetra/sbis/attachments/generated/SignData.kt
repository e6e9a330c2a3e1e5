package ru.gardetra.sbis.attachments.generated

/** Запись контроллера; поля, которые Java-сторона не читает, здесь не описаны. */
class SignData {

    override fun toString(): String = "SignData{}"
}
