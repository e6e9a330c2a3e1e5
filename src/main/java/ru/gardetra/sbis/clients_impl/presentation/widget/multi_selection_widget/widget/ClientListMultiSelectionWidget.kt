package ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.widget

import java.util.UUID
import ru.gardetra.sbis.clients_common.widget.ClientListWidgetTest
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Интерфейс виджета для выбора ЛО.
 */
interface ClientListMultiSelectionWidget: ClientListWidgetTest {
    /**
     * Конфигурация виджета.
     *
     * @property parentFolder родительская папка, от корня которой должен показываться список ЛО.
     * @property withFolders флаг, если в списке также нужно отображать аналогичный список папок.
     * @property ids список идентификаторов выбранных ЛО.
     * @property uuids список выбранных клиентов.
     */
    data class Config(
        val parentFolder: CrmClient.ClientFolder?,
        val withFolders: Boolean,
        val ids: Set<Int>,
        val uuids: List<UUID>
    )

    /**
     * Делегат, извещающий о клике на папку.
     */
    var folderClientClickDelegate: ((selectedFolder: CrmClient.ClientFolder) -> Unit)?

    /**
     * Делегат, извещающий о выборе ЛО.
     */
    var choicesClientDelegate: ((List<CrmClient.Client>) -> Unit)?

    /**
     * Делегат, извещающий об изменении выбранных ЛО.
     */
    var changedClientDelegate: ((Set<Int>) -> Unit)?

    /**
     * Делегат, извещающий о текущей папке.
     */
    var currentFolderNameDelegate: ((String) -> Unit)?

    /**
     * Делегат, извещающий о наличии доступа.
     */
    var hasAccessDelegate: ((Boolean) -> Unit)?

    /**
     * Вызывать при [ClientListMultiSelectionWidget.folderClientClickDelegate]
     *
     * @param clientFolder папка в которую перешли
     */
    fun onClickFolder(clientFolder: CrmClient.ClientFolder)

    /**
     * Вызывать при [ClientListMultiSelectionWidget.choicesClientDelegate].
     *
     * @param client  выбранное ЛО.
     */
    fun onClickClient(client: CrmClient.Client)

    /**
     * Вызвать при нажатии на кнопку сброса выбора ЛО.
     */
    fun onClickReset()

    /**
     * Вызвать при нажатии на кнопку подтверждения выбора ЛО.
     */
    fun onClickApply()
}
