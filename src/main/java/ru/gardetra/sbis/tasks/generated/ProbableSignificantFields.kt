package ru.gardetra.sbis.tasks.generated

/** Запись контроллера; поля, которые Java-сторона не читает, здесь не описаны. */
class ProbableSignificantFields {

    override fun toString(): String {
        return "ProbableSignificantFields{}"
    }
}
