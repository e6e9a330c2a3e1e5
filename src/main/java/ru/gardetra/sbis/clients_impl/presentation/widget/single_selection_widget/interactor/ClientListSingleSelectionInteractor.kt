package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.clients_common.Clearable
import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.interactor.ClientListSearchInteractor
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.UserInfo
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Интерактор для ui-виджета выбора одного клиента.
 */
interface ClientListSingleSelectionInteractor : ClientListSearchInteractor<CrmClientPagingListScreenEntity>, Clearable {

    /** Представление слушателя для интерактора. */
    interface Listener : ClientListSearchInteractor.Listener<CrmClientPagingListScreenEntity> {

        /** Присвоить навигационное событие. */
        fun setNavigationEvent(event: ModuleNavigationEvent)
    }

    /** Навигационные события. */
    sealed class ModuleNavigationEvent {
        /**
         * Emitted when a folder row is tapped. It carries the folder so that whoever observes
         * Presenter.navigation can open it. The class is sealed, so an exhaustive when over these
         * events has to be updated whenever a new case is added.
         */
        class ClickFolder(val folder: CrmClient.ClientFolder) : ModuleNavigationEvent()
        /**
         * Emitted when a client row is tapped, carrying the chosen client. These are plain
         * classes, so they compare by identity: two clicks on the same client produce unequal
         * events.
         */
        class ClickClient(val client: CrmClient.Client) : ModuleNavigationEvent()
    }

    /** Обработать нажатие на клиента. */
    fun onClickClient(client: CrmClient.Client, listener: Listener)

    /** Обработать нажатие на папку клиента. */
    fun onClickFolder(clientFolder: CrmClient.ClientFolder, listener: Listener)

    /** Представление интерактора. */
    interface Presenter : ClientListSearchInteractor.Presenter, Clearable {

        /** Проверить доступность фильтрации. */
        fun checkFilterAvailable()

        /** Проверить доступность модуля.  */
        fun checkPermission()

        /** Доступна ли фильтрация.  */
        val availableFiltering: LiveData<Boolean>

        /** Отображать ли заголовок текущей папки. */
        val currentFolderNameEnabled: LiveData<Boolean>

        /** Навигация. */
        val navigation: LiveData<ModuleNavigationEvent>

        /** Название родительской папки. */
        val parentFolderName: LiveData<String?>

        /** Обработчик нажатия на клиента. */
        fun onClickClient(client: CrmClient.Client)

        /** Обработчик нажатия на папку клиента. */
        fun onClickFolder(folder: CrmClient.ClientFolder)

        /** Открыть фильтры. */
        fun openFilters(
            callback: (ClientsFiltersFeature, CrmClientPagingListScreenEntity, UUID?, UUID?) -> Unit,
            folderId: UUID?,
            clientId: UUID?
        )

        /** Получить информацию о пользователе. */
        val userInfo: Observable<RxContainer<UserInfo>>

        /**
         * Отображать ли панель поиска.
         */
        val isNeedSearchPanel: LiveData<Boolean>
    }
}
