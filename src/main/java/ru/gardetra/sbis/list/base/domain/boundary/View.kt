package ru.gardetra.sbis.list.base.domain.boundary

import ru.gardetra.sbis.list.base.presentation.StubEntity

/**
 * Отображение экрана списка: то, что бизнес-логика ([ru.gardetra.sbis.list.base.domain.ListInteractor])
 * сообщает экрану о ходе загрузки страниц.
 *
 * @param ENTITY модель экрана
 */
interface View<in ENTITY> {

    /** Идёт загрузка первой страницы: список ещё пуст. */
    fun showLoading()

    /** Идёт загрузка следующей страницы. */
    fun showLoadNext()

    /** Идёт загрузка предыдущей страницы. */
    fun showPrevious()

    /** Показать данные модели [entity]. */
    fun showData(entity: ENTITY)

    /**
     * Показать заглушку [stubEntity] (ошибка загрузки); [haveListDataOnScreen] - на экране уже есть данные,
     * которые остаются.
     */
    fun showStub(stubEntity: StubEntity, haveListDataOnScreen: Boolean)

    /** Сбросить индикаторы загрузки. */
    fun cleanState()
}
