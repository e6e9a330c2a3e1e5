package ru.gardetra.sbis.tasks.generated

import java.util.UUID

/**
 * Таблица с данными для коллбеков за пределами плагина из сервис
 * @param tab <p> Текущая активная вкладка
 * @param ownerFace <p> Лицо собственник аккаунта авторизованного пользователя
 * @param withSync <p> Нужно ли выполнять принудительную синхронизацию при следующем получении данных по вкладке
 */
class TaskTabletSidePanelCallbackData(
    var tab: BranchType,
    var ownerFace: UUID,
    var withSync: Boolean
) {
    /**
     * withSync defaults to false, so forced synchronization happens only when a caller requests it
     * explicitly.
     */
    constructor(tab: BranchType, ownerFace: UUID) : this(tab, ownerFace, false)

    /**
     * Prints all three fields in declaration order, for example tab, ownerFace and then withSync.
     */
    override fun toString(): String {
        var s = "TaskTabletSidePanelCallbackData{"
        s += "tab=" + tab
        s += "," + "ownerFace=" + ownerFace
        s += "," + "withSync=" + withSync
        s += "}"
        return s
    }
}
