/*
 * Builds a new TasksRepositoryImpl on each call, and serves as a lazy initializer.
 */
package ru.gardetra.sbis.tasks.repository.impl

internal object TasksRepositoryFactory : () -> TasksRepositoryImpl {

    override fun invoke(): TasksRepositoryImpl = TasksRepositoryImpl()
}
