package ru.gardetra.sbis.tasks.generated

/**
 * Отметки на задаче
 *
 * - **important** - Признак: Отметка 'Важное'
 * - **plus** - Признак: Отметка 'Плюс'
 * - **red** - Признак: Отметка 'Красная точка'
 * - **green** - Признак: Отметка 'Зёленая точка'
 * - **blue** - Признак: Отметка 'Синяя точка'
 * - **yellow** - Признак: Отметка 'Жёлтая точка'
 */

class MarksOnTask (
    /**
     * Признак: Отметка 'Важное'
     */
	var important: Boolean,
    /**
     * Признак: Отметка 'Плюс'
     */
	var plus: Boolean,
    /**
     * Признак: Отметка 'Красная точка'
     */
	var red: Boolean,
    /**
     * Признак: Отметка 'Зёленая точка'
     */
	var green: Boolean,
    /**
     * Признак: Отметка 'Синяя точка'
     */
	var blue: Boolean,
    /**
     * Признак: Отметка 'Жёлтая точка'
     */
	var yellow: Boolean
){

    /**
     * All six marks start unset, which matches a task that carries no marks at all.
     */
    constructor() : this(false, false, false, false, false, false)

    /**
     * Every flag takes part in equality, and hashCode must use the same set. The flags are
     * mutable, so changing one while the object sits in a hash set or map key makes it unreachable
     * there.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MarksOnTask) return false
        if (this.important != other.important) return false
        if (this.plus != other.plus) return false
        if (this.red != other.red) return false
        if (this.green != other.green) return false
        if (this.blue != other.blue) return false
        if (this.yellow != other.yellow) return false
        return true
    }

    /**
     * Each flag adds 1231 when true or 1237 when false. Int overflow wraps silently, which hashing
     * tolerates.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + important.hashCode()
        result = 31 * result + plus.hashCode()
        result = 31 * result + red.hashCode()
        result = 31 * result + green.hashCode()
        result = 31 * result + blue.hashCode()
        result = 31 * result + yellow.hashCode()
        return result
    }

    override fun toString(): String {
        var str = "MarksOnTask{"
        str += "important=" + important
        str += ",plus=" + plus
        str += ",red=" + red
        str += ",green=" + green
        str += ",blue=" + blue
        str += ",yellow=" + yellow
        str += "}"
        return str
    }

}
