package ru.gardetra.sbis.document.decl.data

import ru.gardetra.sbis.CXX.SbisException

/**
 * Фабрика для создания задачи РП
 */
interface TaskAdapter<in T> {

    /** Создание задачи */
    @Throws(SbisException::class)
    fun create(source: T): Task

}
