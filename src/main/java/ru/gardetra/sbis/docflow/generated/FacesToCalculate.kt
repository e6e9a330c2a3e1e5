package ru.gardetra.sbis.docflow.generated

/** Настройки */
class FacesToCalculate(
    /** Ответственное лицо в списке документов */
    public var responsible: Boolean,
    /** Отдел у ответственного лица в списке документов */
    public var department: Boolean,
    /** Наша организация на письме или запросе */
    public var ourOrg: Boolean,
    /** Лица, связанные с письмом или запросом, фасет 1 */
    public var face1: Boolean,
    /** Лица, связанные с письмом или запросом, фасет 2 */
    public var face2: Boolean,
    /** Лица, связанные с письмом или запросом, фасет 3 */
    public var face3: Boolean,
    /** Лицо-автор события Этапа согласования */
    public var author: Boolean
) {

    /**
     * The default requests every face: all seven flags are true.
     */
    constructor() : this(true, true, true, true, true, true, true)

    /**
     * Compares all seven flags, so equal instances also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is FacesToCalculate &&
            responsible == other.responsible &&
            department == other.department &&
            ourOrg == other.ourOrg &&
            face1 == other.face1 &&
            face2 == other.face2 &&
            face3 == other.face3 &&
            author == other.author
    }

    override fun hashCode(): Int {
        // Booleans hash as 1231 for true and 1237 for false, so the first step for responsible =
        // true gives 17 * 31 + 1231 = 1758. Mutating a flag changes the hash.
        var result = 17
        result = 31 * result + responsible.hashCode()
        result = 31 * result + department.hashCode()
        result = 31 * result + ourOrg.hashCode()
        result = 31 * result + face1.hashCode()
        result = 31 * result + face2.hashCode()
        result = 31 * result + face3.hashCode()
        result = 31 * result + author.hashCode()
        return result
    }

    override fun toString(): String {
        return "FacesToCalculate{responsible=$responsible" +
            ",department=$department" +
            ",ourOrg=$ourOrg" +
            ",face1=$face1" +
            ",face2=$face2" +
            ",face3=$face3" +
            ",author=$author" +
            "}"
    }
}
