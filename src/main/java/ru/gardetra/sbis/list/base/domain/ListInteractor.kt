package ru.gardetra.sbis.list.base.domain

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.list.base.domain.boundary.View

/**
 * Бизнес-логика экрана списка: загрузка страниц модели экрана.
 * Каждый вызов возвращает подписку загрузки: её отмена прекращает загрузку и обновления страницы.
 *
 * @param ENTITY модель экрана
 */
interface ListInteractor<ENTITY> {

    /** Загрузить первую страницу в [entity]. */
    fun firstPage(entity: ENTITY, view: View<ENTITY>): Disposable

    /** Загрузить следующую страницу. */
    fun nextPage(entity: ENTITY, view: View<ENTITY>): Disposable

    /** Загрузить предыдущую страницу. */
    fun previousPage(entity: ENTITY, view: View<ENTITY>): Disposable

    /** Загрузить список заново. */
    fun refresh(entity: ENTITY, view: View<ENTITY>): Disposable

    /** Освободить ресурсы. */
    fun dispose()
}
