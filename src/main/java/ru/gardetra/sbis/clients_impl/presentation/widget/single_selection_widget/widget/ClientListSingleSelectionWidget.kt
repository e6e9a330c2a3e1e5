package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.widget

import java.util.UUID
import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.widget.ClientListWidgetTest
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.RegistryTitle
import ru.gardetra.sbis.clients_feature.data.UserInfo
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature

/**
 * Абстрация виджета для выбора клиента из списка клиентов ПП
 */
internal interface ClientListSingleSelectionWidget : ClientListWidgetTest {

    /**
     * Settings for one widget instance. Being a data class, two configs with equal fields compare
     * equal, and copy() can change one flag while keeping the rest. parentFolder, searchHint and
     * userInfo are nullable and may be passed as null, while registryTitle and all four flags must
     * always be given. The existing inline notes describe what each flag turns on.
     */
    data class Config(
        val parentFolder: CrmClient.ClientFolder?,
        val shouldShowInn: Boolean, //показывать ИНН на карточке клиента
        val shouldShowTags: Boolean,  //показывать тэги на карточке клиента
        val shouldShowFiltering: Boolean,  //показывать кнопку-шторку с вариантами фильтров
        val withFolders: Boolean, //смотрим ли по папкам
        val searchHint: String?,  //кастомный текст для плейсхолдера
        val userInfo: UserInfo?, //информация по пользователю, может отсутствовать
        val registryTitle: RegistryTitle
    )

    /**
     * Делегат для внещнего мира на открытие всех фильтров
     */
    var openFiltersDelegate: ((ClientsFiltersFeature, CrmClientPagingListScreenEntity, UUID?, UUID?) -> Unit)?

    /**
     * Делегат для внешнего контроля фильтров
     */
    var selectFilterDelegate: ((FilterSelectedItems) -> Unit)?

    /** Колбек нажатия на кнопку "НАЗАД" */
    var backPressButtonClickListener: (() -> Unit)?

    /**
     * Делегат для внещнего мира на получение уведомлнения о нажатии на фолдер
     */
    var folderClientClickDelegate: ((CrmClient.ClientFolder) -> Unit)?

    /**
     * Делегат для внешнего мира на получение уведомлнения о нажатии на клиента
     */
    var clientClickDelegate: ((CrmClient.Client) -> Unit)?

    /**
     * Делегат для уведомлении внешнего мира о нажатии "Текущая папка"
     */
    var currentFolderClickDelegate: (() -> Unit)?

    /**
     * метод должен дергаться при нажатии на папку
     */
    fun onClickFolder(folder: CrmClient.ClientFolder)

    /**
     * метод должен дергаться при нажатии на клиента
     */
    fun onClickClient(client: CrmClient.Client)
}
