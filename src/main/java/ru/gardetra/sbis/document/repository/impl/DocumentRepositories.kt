/*
 * Holds one lazily created FacesRepositoryImpl that every getFacesRepository call returns.
 */
package ru.gardetra.sbis.document.repository.impl

import ru.gardetra.sbis.document.decl.repository.FacesRepository

/**
 * Содержит репозитории модуля.
 */
object DocumentRepositories {
    /**
     * By default, Kotlin's lazy initialises under a lock, so concurrent first calls still create
     * one instance.
     */
    private val facesRepositoryLazy = lazy { FacesRepositoryImpl() }

    fun getFacesRepository(): FacesRepository = facesRepositoryLazy.value
}
