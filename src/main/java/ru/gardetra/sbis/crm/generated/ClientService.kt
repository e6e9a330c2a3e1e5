package ru.gardetra.sbis.crm.generated

import java.util.UUID
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Сервис клиентов.
 */
abstract class ClientService {

    /** Страница клиентов по фильтру из кэша. */
    abstract fun list(filter: ClientListFilter): ListResultOfClientListViewModelMapOfStringString

    /** Страница клиентов по фильтру с сервера. */
    abstract fun refresh(filter: ClientListFilter): ListResultOfClientListViewModelMapOfStringString

    /** Клиенты по UUID. */
    abstract fun readClientsByUuids(filter: ClientReadByUuidFilter): HashMap<UUID, ClientBaseModel>

    /** Корневая папка клиентов по ключу, null - её нет. */
    abstract fun getRootFolderByKey(key: String): Long?

    abstract fun createPerson(person: ClientPersonInfo): ClientModel

    abstract fun updatePerson(person: ClientPersonInfo, typeUpdate: Boolean): ClientModel

    /** Название контрагента без формы собственности ("ООО", "ИП", ...). */
    abstract fun contractorWithoutOwnership(name: String): String

    /** Событие обновления клиентов. */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /** Обработчик события обновления клиентов. */
    abstract class DataRefreshedCallback {
        abstract fun onEvent(param: HashMap<String, String>)
    }

    /** Событие обновления клиентов. */
    abstract class DataRefreshedEvent {
        abstract fun subscribe(callback: DataRefreshedCallback?): Subscription
    }

    companion object {
        @JvmStatic
        external fun instance(): ClientService
    }
}
