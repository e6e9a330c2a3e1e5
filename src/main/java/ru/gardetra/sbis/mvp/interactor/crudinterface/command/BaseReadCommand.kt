package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository

/**
 * Команда чтения записи через [BaseCRUDRepository]: [read] читает [BaseCRUDRepository.read],
 * [refresh] - [BaseCRUDRepository.readFromCache]. Отсутствующая запись даёт
 * [LoadDataException] типа [LoadDataException.Type.NOT_FOUND].
 */
open class BaseReadCommand<VM : Any, MODEL : Any, UUID>(
    private val repository: BaseCRUDRepository<MODEL, UUID>,
    private val mapper: Function<MODEL, VM>
) : BaseCommand(), BaseReadObservableCommand<VM, UUID> {

    /**
     * Обработка записи после чтения и до перевода в модель представления; null - без обработки.
     *
     * @param fetchFull запись прочитана полностью ([read]), а не обновлением ([refresh])
     */
    open fun getAfterFetchProcessor(fetchFull: Boolean): Function<MODEL, MODEL>? = null

    override fun read(uuid: UUID): Observable<VM> = fetch(true) { repository.read(uuid) }

    override fun refresh(uuid: UUID): Observable<VM> = fetch(false) { repository.readFromCache(uuid) }

    private fun fetch(fetchFull: Boolean, reader: () -> MODEL?): Observable<VM> =
        Observable.fromCallable {
            val model = reader() ?: throw LoadDataException(LoadDataException.Type.NOT_FOUND)
            getMapper(fetchFull).apply(model)
        }.compose(getObservableBackgroundSchedulers())

    /** Перевод записи в модель представления: обработка [getAfterFetchProcessor], затем маппер. */
    fun getMapper(fetchFull: Boolean): Function<MODEL, VM> = Function { model ->
        mapper.apply(getAfterFetchProcessor(fetchFull)?.apply(model) ?: model)
    }
}
