/*
 * Drives a list screen from a collection repository. Each call takes the repository's results
 * stream and subscribes on an io thread. For every state it copies the items into the screen model
 * and chooses what the view shows. Stream errors show the server-trouble stub, and no page checks
 * are made here.
 */
package ru.gardetra.sbis.list.base.crud3.domain

import android.content.Context
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.crud3.data.CollectionRepository
import ru.gardetra.sbis.list.base.crud3.data.ProgressPosition
import ru.gardetra.sbis.list.base.crud3.data.Result
import ru.gardetra.sbis.list.base.crud3.data.StubType
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity
import ru.gardetra.sbis.list.base.presentation.StubEntity

/**
 * Бизнес-логика списка над наблюдаемой коллекцией контроллера ([repository]): каждое изменение коллекции
 * кладёт её элементы в модель экрана и показывает их; пустая коллекция с заглушкой показывает заглушку
 * (нет данных - заглушка модели экрана), с индикатором загрузки вместо данных - загрузку.
 *
 * @param T      элемент коллекции
 * @param FILTER фильтр коллекции
 */
class ListCrud3InteractorImpl<ENTITY, T, FILTER>(
    private val repository: CollectionRepository<ENTITY, T, FILTER>
) : ListInteractor<ENTITY> where ENTITY : ListScreenEntity, ENTITY : FilterProvider<FILTER> {

    override fun firstPage(entity: ENTITY, view: View<ENTITY>): Disposable {
        view.showLoading()
        // Subscribing runs the repository's deferred open on the io thread.
        return observe(repository.create(entity.provideFilterForNextPage()), entity, view)
    }

    override fun nextPage(entity: ENTITY, view: View<ENTITY>): Disposable {
        view.showLoadNext()
        return observe(repository.next(), entity, view)
    }

    override fun previousPage(entity: ENTITY, view: View<ENTITY>): Disposable {
        view.showPrevious()
        return observe(repository.prev(), entity, view)
    }

    /** Коллекция открывается заново. */
    override fun refresh(entity: ENTITY, view: View<ENTITY>): Disposable =
        observe(repository.create(entity.provideFilterForNextPage()), entity, view)

    override fun dispose() = repository.destroy()

    /**
     * A stream error shows the server-trouble stub with entity.isData as the second argument,
     * where stubs from the collection pass false.
     */
    private fun observe(results: Observable<out Result<T>>, entity: ENTITY, view: View<ENTITY>): Disposable =
        results.subscribeOn(Schedulers.io()).subscribe({ show(it, entity, view) }, { view.showStub(errorStub(StubType.SERVER_TROUBLE), entity.isData) })

    private fun show(result: Result<T>, entity: ENTITY, view: View<ENTITY>) {
        // Items go into the model before the view is chosen, so a stub or loading state still
        // leaves the model holding the current items.
        repository.update(entity, result.items)
        val stub = result.stub
        when {
            // This reads as items non-empty, or no stub and no in-place throbber. Empty items with
            // a HEADER throbber still show data, while empty items with no stub and an IN_PLACE
            // throbber fall through to loading.
            result.items.isNotEmpty() || stub == null && result.throbber != ProgressPosition.IN_PLACE -> view.showData(entity)
            // NO_DATA_STUB uses the model's own stub content instead of errorStub.
            stub == StubType.NO_DATA_STUB -> view.showStub(StubEntity(entity.provideStubViewContentFactory()), false)
            stub != null -> view.showStub(errorStub(stub), false)
            else -> view.showLoading()
        }
    }

    private fun errorStub(stub: StubType): StubEntity {
        // This when is an expression over the enum, so each StubType value needs a branch here.
        val case = when (stub) {
            StubType.NO_NETWORK_STUB -> StubViewCase.NO_CONNECTION
            StubType.BAD_FILTER_STUB -> StubViewCase.NO_FILTER_RESULTS
            StubType.NO_DATA_STUB -> StubViewCase.EMPTY_LIST
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE
        }
        // The content ignores the Context it is given.
        val factory: (Context) -> StubViewContent = { case.content }
        return StubEntity(factory)
    }
}
