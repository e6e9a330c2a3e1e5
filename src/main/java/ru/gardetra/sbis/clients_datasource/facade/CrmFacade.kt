package ru.gardetra.sbis.clients_datasource.facade

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Публичное API источника данных клиентов.
 */
interface CrmFacade : Feature

/**
 * Реализация [CrmFacade].
 */
class CrmFacadeImpl : CrmFacade
