package ru.gardetra.sbis.employees.generated

import java.util.UUID

/**
 * Фильтр списка сотрудников контроллера: организация, папка, строка поиска, тип, исключённые профили и окно списка
 * ([from], [count]).
 */
class EmployeeSearchFilter(
    var partner: Long?,
    var parent: UUID?,
    var searchString: String?,
    var type: EmployeeType,
    var startRegularSync: Boolean,
    var sortByRelevance: Boolean,
    var needVerifiedPhoto: Boolean,
    var excludedProfileUuids: ArrayList<UUID>?,
    var from: Int,
    var count: Int,
    var extraParams: HashMap<String, String>?,
    var onlyWithAccess: Boolean,
    var onlyFolders: Boolean
)
