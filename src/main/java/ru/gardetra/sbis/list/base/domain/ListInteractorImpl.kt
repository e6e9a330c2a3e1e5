/*
 * Loads list pages through a repository in the background. Each call takes a page filter from the
 * screen model, subscribes to the repository's update on an io thread and passes every emitted
 * model to the view. Errors show the generic error stub.
 */
package ru.gardetra.sbis.list.base.domain

import android.content.Context
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.boundary.Repository
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity
import ru.gardetra.sbis.list.base.presentation.StubEntity

/**
 * Стандартная бизнес-логика списка: страницы загружает [repository] в фоне, модель экрана приходит в
 * [View.showData] после каждой загрузки и каждого обновления; ошибка загрузки показывает заглушку.
 *
 * @param ENTITY модель экрана, дающая фильтры соседних страниц
 * @param FILTER фильтр сервиса
 */
open class ListInteractorImpl<ENTITY, FILTER>(
    private val repository: Repository<ENTITY, FILTER>
) : ListInteractor<ENTITY> where ENTITY : ListScreenEntity, ENTITY : FilterProvider<FILTER> {

    override fun firstPage(entity: ENTITY, view: View<ENTITY>): Disposable {
        view.showLoading()
        return load(entity, view, entity.provideFilterForNextPage())
    }

    override fun nextPage(entity: ENTITY, view: View<ENTITY>): Disposable {
        // Without a next page, this returns an already disposed subscription and leaves the view
        // untouched.
        if (!entity.hasNext()) return Disposables.disposed()
        view.showLoadNext()
        return load(entity, view, entity.provideFilterForNextPage())
    }

    override fun previousPage(entity: ENTITY, view: View<ENTITY>): Disposable {
        // The same rule applies to the previous page.
        if (!entity.hasPrevious()) return Disposables.disposed()
        view.showPrevious()
        return load(entity, view, entity.provideFilterForPreviousPage())
    }

    /** Загруженные страницы отбрасываются, список загружается с первой страницы. */
    override fun refresh(entity: ENTITY, view: View<ENTITY>): Disposable {
        // Pages are cleared first, so the next-page filter is taken from the emptied model.
        entity.cleanPagesData()
        return load(entity, view, entity.provideFilterForNextPage())
    }

    override fun dispose() = repository.destroy()

    /**
     * The second argument to showStub is entity.isData, read when the error arrives.
     */
    private fun load(entity: ENTITY, view: View<ENTITY>, filter: FilterAndPageProvider<FILTER>): Disposable =
        repository.update(entity, filter)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { view.showData(it) },
                { view.showStub(StubEntity(ERROR_STUB), entity.isData) }
            )

    private companion object {
        // Every error maps to the same SBIS_ERROR content, and the Context is ignored.
        val ERROR_STUB: (Context) -> ru.gardetra.sbis.design.stubview.StubViewContent =
            { StubViewCase.SBIS_ERROR.content }
    }
}
