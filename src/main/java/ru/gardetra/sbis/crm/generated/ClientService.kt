package ru.gardetra.sbis.crm.generated

/**
 * Сервис клиентов CRM нативного контроллера.
 */
abstract class ClientService {

    /** Название контрагента без формы собственности ("ООО", "ИП", ...). */
    abstract fun contractorWithoutOwnership(name: String): String

    companion object {
        @JvmStatic
        external fun instance(): ClientService
    }
}
