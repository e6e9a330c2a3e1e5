/*
 * Creates a new RegulationsRepositoryImpl on each call, and serves as a lazy initializer.
 */
package ru.gardetra.sbis.tasks.repository.impl

internal object RegulationsRepositoryFactory : () -> RegulationsRepositoryImpl {

    override fun invoke(): RegulationsRepositoryImpl = RegulationsRepositoryImpl()
}
