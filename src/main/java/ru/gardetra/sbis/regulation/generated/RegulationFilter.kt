package ru.gardetra.sbis.regulation.generated

import java.util.UUID

/**
 * Параметры фильтрации запроса на получение списка регламентов
 */
class RegulationFilter {
    /**
     * Список основых id, по которым следует выполнить отбор (либо все записи таблицы, если массив пуст)
     */
    var ids: ArrayList<Int>

    /**
     * Список ifnomaId из облака Presto, по которым следует выполнить отбор (либо все записи таблицы, если массив пуст)
     */
    var cloudIds: ArrayList<Int>

    /**
     * Список uuid, по которым следует выполнить отбор (либо все записи таблицы, если массив пуст)
     */
    var uuids: ArrayList<UUID>

    /**
     * Список uuid, по которым не следует выполнить отбор
     */
    var notUuids: ArrayList<UUID>

    /**
     * Список поддерживаемых типов документов ('СБИС' или 'СБИС2'), по которым следует выполнить отбор (либо все записи таблицы, если массив пуст)
     */
    var docTypes: ArrayList<String>

    /**
     * Список uuid pdu (визуальное представление документа в VersusStandart), по которым следует выполнить отбор (либо все записи таблицы, если массив пуст)
     */
    var visualRepresentations: ArrayList<UUID>

    /**
     * Список uuid pdu (визуальное представление документа в VersusStandart), по которым не следует выполнить отбор
     */
    var notVisualRepresentations: ArrayList<UUID>

    /**
     * Timestamp для дельта-sync. Будут получены папки, добавленные и удаленные начиная с указанного времени.
     */
    var changeTs: Long?

    /**
     * UUID папки, для которой следует получить список непосредственно вложенных папок либо регламентов (null – дополнительный отбор по папке не проводится)
     */
    var branch: UUID?

    /**
     * Строка для полнотекстового поиска по полю названия регламента либо папки (null – дополнительный отбор не проводится)
     */
    var search: String?

    /**
     * Дополнительный выбор регламентов, не входящих ни в какую папку; (0 – регламент входит в папку; 1 – регламент не входит в папку; null – дополнительный отбор по данному признаку не выполняется)
     */
    var root: Boolean?

    /**
     * Дополнительный отбор регламентов, которые не являются текущими (фиксированными версиями) для каких-либо "CLOUD"-регламентов (true - исключить регламенты, false - получить все регламенты)
     */
    var withoutInactive: Boolean

    /**
     * Дополнительный отбор регламентов в зависимости от того, являются ли они папками (true – регламент является папкой, отбор по данному признаку не проводится – null или 1; false – регламент не является папкой); (null – дополнительный отбор по данному признаку не выполняется)
     */
    var withoutFolders: Boolean?

    /**
     * Дополнительный отбор по признаку (0 – только регламенты, созданные на мобильном устройстве (1 – регламент не синхронизирован), отбор по данному признаку не проводится – null или 1)
     */
    var cloudSync: Boolean

    /**
     * Дополнительный отбор по признаку "избранности": 0 – регламент не является избранным, 1 – регламент добавлен мобильным клиентом в избранное, отбор по данному признаку не проводится – null итд
     */
    var favourite: Boolean

    /**
     * Набор режимов использования, в которых используются собираемые регл-ты
     */
    var externalDocflowDirection: HashSet<DocflowDirection>

    /**
     * Набор режимов создания регламентов
     */
    var creationMode: HashSet<PassCreationMode>

    /**
     * Lists and sets are stored by reference, not copied. Any later change through the caller's
     * collection alters this filter, including its equality and hash.
     */
    constructor(ids: ArrayList<Int>, cloudIds: ArrayList<Int>, uuids: ArrayList<UUID>, notUuids: ArrayList<UUID>,
                           docTypes: ArrayList<String>, visualRepresentations: ArrayList<UUID>, notVisualRepresentations: ArrayList<UUID>,
                           changeTs: Long?, branch: UUID?, search: String?, root: Boolean?, withoutInactive: Boolean,
                           withoutFolders: Boolean?, cloudSync: Boolean, favourite: Boolean,
                           externalDocflowDirection: HashSet<DocflowDirection>, creationMode: HashSet<PassCreationMode>) {
        this.ids = ids
        this.cloudIds = cloudIds
        this.uuids = uuids
        this.notUuids = notUuids
        this.docTypes = docTypes
        this.visualRepresentations = visualRepresentations
        this.notVisualRepresentations = notVisualRepresentations
        this.changeTs = changeTs
        this.branch = branch
        this.search = search
        this.root = root
        this.withoutInactive = withoutInactive
        this.withoutFolders = withoutFolders
        this.cloudSync = cloudSync
        this.favourite = favourite
        this.externalDocflowDirection = externalDocflowDirection
        this.creationMode = creationMode
    }

    /**
     * Defaults: empty lists and sets, null for the nullable fields, and false for withoutInactive,
     * cloudSync and favourite. Those three are non-null, so a filter built without arguments
     * always sends false for them, never null.
     */
    constructor() {
        this.ids = ArrayList()
        this.cloudIds = ArrayList()
        this.uuids = ArrayList()
        this.notUuids = ArrayList()
        this.docTypes = ArrayList()
        this.visualRepresentations = ArrayList()
        this.notVisualRepresentations = ArrayList()
        this.changeTs = null
        this.branch = null
        this.search = null
        this.root = null
        this.withoutInactive = false
        this.withoutFolders = null
        this.cloudSync = false
        this.favourite = false
        this.externalDocflowDirection = HashSet()
        this.creationMode = HashSet()
    }

    /**
     * The ArrayList fields compare in order, so [1, 2] and [2, 1] differ. The HashSet fields
     * externalDocflowDirection and creationMode compare regardless of order. search compares by
     * string content, and null equals only null.
     */
    override fun equals(another: Any?): Boolean {
        if (another is RegulationFilter) {
            return ((((((((((((((((this.ids == another.ids) &&
                    (this.cloudIds == another.cloudIds)) &&
                    (this.uuids == another.uuids)) &&
                    (this.notUuids == another.notUuids)) &&
                    (this.docTypes == another.docTypes)) &&
                    (this.visualRepresentations == another.visualRepresentations)) &&
                    (this.notVisualRepresentations == another.notVisualRepresentations)) &&
                    (this.changeTs == another.changeTs)) &&
                    (this.branch == another.branch)) &&
                    (this.search == another.search)) &&
                    (this.root == another.root)) &&
                    (this.withoutInactive == another.withoutInactive)) &&
                    (this.withoutFolders == another.withoutFolders)) &&
                    (this.cloudSync == another.cloudSync)) &&
                    (this.favourite == another.favourite)) &&
                    (this.externalDocflowDirection == another.externalDocflowDirection)) &&
                    (this.creationMode == another.creationMode)
        }
        return false
    }

    /**
     * Fields are folded in the same order and set as in equals, so equal filters always hash
     * alike. A null field adds 0, and overflow wraps silently. For an empty ids list (hash 1), the
     * first step gives 31 * 17 + 1 = 528. Mutating any collection field changes the hash, so a
     * filter used as a map key must not be modified.
     */
    override fun hashCode(): Int {
        var result: Int = 17
        result = 31 * result + (this.ids.hashCode())
        result = 31 * result + (this.cloudIds.hashCode())
        result = 31 * result + (this.uuids.hashCode())
        result = 31 * result + (this.notUuids.hashCode())
        result = 31 * result + (this.docTypes.hashCode())
        result = 31 * result + (this.visualRepresentations.hashCode())
        result = 31 * result + (this.notVisualRepresentations.hashCode())
        result = 31 * result + (this.changeTs.hashCode())
        result = 31 * result + (this.branch.hashCode())
        result = 31 * result + (this.search.hashCode())
        result = 31 * result + (this.root.hashCode())
        result = 31 * result + (this.withoutInactive.hashCode())
        result = 31 * result + (this.withoutFolders.hashCode())
        result = 31 * result + (this.cloudSync.hashCode())
        result = 31 * result + (this.favourite.hashCode())
        result = 31 * result + (this.externalDocflowDirection.hashCode())
        result = 31 * result + (this.creationMode.hashCode())
        return result
    }

    /**
     * Prints every field, including the full search text, and shows null fields as "null".
     */
    override fun toString(): String {
        return "RegulationFilter{" +
                "ids=" + this.ids +
                ",cloudIds=" + this.cloudIds +
                ",uuids=" + this.uuids +
                ",notUuids=" + this.notUuids +
                ",docTypes=" + this.docTypes +
                ",visualRepresentations=" + this.visualRepresentations +
                ",notVisualRepresentations=" + this.notVisualRepresentations +
                ",changeTs=" + this.changeTs +
                ",branch=" + this.branch +
                ",search=" + this.search +
                ",root=" + this.root +
                ",withoutInactive=" + this.withoutInactive +
                ",withoutFolders=" + this.withoutFolders +
                ",cloudSync=" + this.cloudSync +
                ",favourite=" + this.favourite +
                ",externalDocflowDirection=" + this.externalDocflowDirection +
                ",creationMode=" + this.creationMode +
                "}"
    }
}
