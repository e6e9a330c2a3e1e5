/*
 * Base for every mapper here: subclasses write map, and callers use the instance as a function.
 * invoke then turns a NullPointerException or IllegalStateException from map into
 * TaskError.Mapper.Fatal.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.tasks.exception.TaskError

abstract class BaseMapper<T, R> : (T) -> R  {

    abstract fun map(it: T): R

    /**
     * Final, so no subclass can skip this wrapping.
     */
    final override fun invoke(value: T): R {
        return try {
            when (value) {
                else -> map(value)
            }
        } catch (e: NullPointerException) {
            throw TaskError.Mapper.Fatal(e, "Mapping error, please fix map function logic first")
        } catch (e: IllegalStateException) {
            throw TaskError.Mapper.Fatal(e, "Mapping error, please fix controller logic first")
        }
    }
}
