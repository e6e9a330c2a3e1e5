package ru.gardetra.sbis.link_opener.ui

import io.reactivex.Observable

/**
 * Ожидание открытия ссылки: показывается на время разбора и открытия.
 */
interface LinkOpenerProgressDispatcher {

    /** Идёт ли открытие ссылки. */
    val progress: Observable<Boolean>

    fun showProgress()

    fun hideProgress()
}
