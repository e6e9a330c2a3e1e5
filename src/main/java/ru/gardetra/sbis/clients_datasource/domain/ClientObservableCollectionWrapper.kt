package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_feature.data.ClientEntity
import ru.gardetra.sbis.list.base.crud3.data.Crud3ObserverCallback
import ru.gardetra.sbis.list.base.crud3.data.Crud3ServiceWrapper

/**
 * Наблюдаемые коллекции контроллера с записями [T] по фильтру [F].
 */
interface ClientObservableCollectionWrapper<F : ClientFilter, T : ClientEntity> :
    Crud3ServiceWrapper<ClientObservableCollectionWrapper.ObservableCollection<F, T>, T, F> {

    /** Коллекция по фильтру [filter]. */
    override fun createCollection(filter: F): ObservableCollection<F, T>

    /**
     * Коллекция контроллера: наблюдатель и подгрузка страниц.
     */
    interface ObservableCollection<F : ClientFilter, T : ClientEntity> {

        fun setObserver(observer: Crud3ObserverCallback<T>)

        fun removeObserver()

        @Throws(SbisException::class)
        fun goNext()

        @Throws(SbisException::class)
        fun goPrev()

        fun dispose()
    }
}

/** Коллекции клиентов и папок CRM. */
interface CrmClientObservableCollectionWrapper :
    ClientObservableCollectionWrapper<ClientFilter.CrmFilter, ru.gardetra.sbis.clients_feature.data.CrmClient>

/** Коллекции подсказки физлиц по контактам. */
interface IndividualSuggestObservableCollectionWrapper :
    ClientObservableCollectionWrapper<ClientFilter.IndividualSuggestFilter, ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient>

/**
 * Контакты физлиц подсказки.
 */
interface IndividualSuggestContactDataService {

    /** Физлицо [client] с контактами без маски (если они скрыты), иначе оно само. */
    fun unmaskedContact(client: ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient): io.reactivex.Single<ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient>
}
