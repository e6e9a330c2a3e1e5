package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList

/**
 * Набор записей Этапы
 *
 * - **values** - Набор значений для записи Этапы
 */

class MilestoneRecordset (
    /**
     * Набор значений для записи Этапы
     */
	var values: ArrayList<MilestoneRecord>
){

    constructor() : this(arrayListOf())

    /**
     * Values print in list form, "[]" when empty, with each record shown through its own toString.
     */
    override fun toString(): String {
        var str = "MilestoneRecordset{"
        str += "values=" + values
        str += "}"
        return str
    }

}
