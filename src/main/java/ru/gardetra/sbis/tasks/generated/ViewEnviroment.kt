package ru.gardetra.sbis.tasks.generated

/** Запись контроллера; поля, которые Java-сторона не читает, здесь не описаны. */
class ViewEnviroment {

    override fun toString(): String {
        return "ViewEnviroment{}"
    }
}
