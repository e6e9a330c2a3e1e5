package ru.gardetra.sbis.inoutdocuments.inoutdocuments

import io.reactivex.Single
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

/**
 * Публичный интерфейс фичи "Реестры документов ВХ / ИС"
 */
interface InOutDocumentsFeature : Feature {

    /**
     * Получить фабрику по созданию фрагментов реестра документов.
     * [HostFragmentFactory]
     */
    fun getHostFragmentFactory(): HostFragmentFactory

    /**
     * Получить поставщика счетчика входящих документов
     */
    fun getInDocumentCounterProvider(): CounterProvider<Int>

    /**
     * Получить поставщика счетчика исходящих документов
     */
    fun getOutDocumentCounterProvider(): CounterProvider<Int>

    /**
     * Получить зону видимости по праву по которой фильтруются права для исходящих и входящих документов
     */
    fun getInOutPermissionAreaKey(): String

    /**
     * Проверить наличие права на отображение реестра ВХ
     */
    fun hasPermissionForShowInDocuments(): Single<Boolean>

    /**
     * Проверить наличие права на отображение реестра ИС
     */
    fun hasPermissionForShowOutDocuments(): Single<Boolean>

    /**
     * Проверить наличие права на создание в реестре ВХ
     */
    fun hasPermissionForCreateInDocuments(): Single<Boolean>

    /**
     * Проверить наличие права на создание в реестре ИС
     */
    fun hasPermissionForCreateOutDocuments(): Single<Boolean>
}
