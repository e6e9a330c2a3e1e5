package ru.gardetra.sbis.persons

import java.util.UUID
import ru.gardetra.sbis.communication_decl.model.FolderType

/**
 * Группа контактов (подразделение или рабочая группа).
 *
 * @property membersCount число участников
 * @property chiefName руководитель
 */
class GroupContactVM(
    val id: Long,
    val uuid: UUID,
    val name: String,
    val membersCount: Int,
    val chiefName: String?,
    val type: FolderType,
    val photoUrl: String?,
    val parentUuid: UUID?
)
