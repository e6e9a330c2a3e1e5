package ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation

import java.util.UUID
import ru.gardetra.sbis.commonstorekeeper.data.Filter

/**
 * Фильтр для регламетов.
 *
 * @param uuidList список идентификаторов регламентов
 * @param cloudIds список облачных идентификаторов регламентов
 * @param docTypeList список разрешенных типов регламентов
 * @param visualRepresentations множество идентификаторов визуальных представлений для выборки регламентов
 * @param notVisualRepresentations множество идентификаторов визуальных представлений для исключения из выборки регламентов
 * @param searchText строка поиска
 * @param branch идентификатор филиала для фильтрации
 * @param root признак выборки документов в корне
 * @param withoutInactive признак того, что не нужно рассматривать удаленные документы (удаленные в облаке)
 * @param operationCanBeFinished признак того, что операцию можно завершить на этом уровне (список операций в корне)
 * @param showBranchWhenNoDoc признак показа папок, в которых нет документов
 * @param withPeriodFilter признак учёта периода действия регламента
 * @param descriptionLoadMode объём загружаемого описания регламента
 * @param offset смещение
 * @param count лимит выборки
 */
class RegulationFilter(
    var uuidList: List<UUID> = emptyList(),
    var cloudIds: List<Int> = emptyList(),
    var docTypeList: List<String> = emptyList(),
    var visualRepresentations: Set<UUID>? = null,
    var notVisualRepresentations: Set<UUID>? = null,
    var searchText: String? = null,
    var branch: UUID? = null,
    var root: Boolean = false,
    var withoutInactive: Boolean = false,
    var operationCanBeFinished: Boolean = false,
    var showBranchWhenNoDoc: Boolean = false,
    var withPeriodFilter: Boolean = false,
    var descriptionLoadMode: LoadMode? = null,
    override var offset: Long = 0,
    override var count: Long = 0
): Filter {
    /**
     * The state depends on searchText alone. Narrowing by ids, types, branch, root or visual
     * representations never switches it from DEFAULT.
     */
    override val state: Filter.State get() = when {
        // Null means no search. Any non-null text, even an empty string, gives the SEARCH state,
        // so clear it with null rather than "".
        searchText == null -> Filter.State.DEFAULT
        else -> Filter.State.SEARCH
    }

    /** Объём загружаемого описания регламента. */
    enum class LoadMode {
        /** Полное описание. */
        FULL
    }
}
