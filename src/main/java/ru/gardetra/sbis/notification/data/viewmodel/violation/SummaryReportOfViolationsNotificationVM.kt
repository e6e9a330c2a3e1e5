/*
 * Model of a summary report on violations, holding a title, violator names, a collage manager,
 * styled reaction counters, a date range and a violation type. It implements PersonsManagerHolder
 * through the overridden personsManager property and binds itself to its layout under one
 * generated id. It also extends the inherited text-and-event equality and hash with all seven of
 * its own fields.
 */
package ru.gardetra.sbis.notification.data.viewmodel.violation

import android.text.Spannable
import android.util.SparseArray

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.view.PersonCollageLineViewManager
import ru.gardetra.sbis.notification.view.PersonsManagerHolder

/**
 * Модель данных сводного отчета о нарушениях
 */
class SummaryReportOfViolationsNotificationVM constructor(uuid: String) : BaseViolationNotificationVM(uuid),
    PersonsManagerHolder {

    /** Заголовок */
    var title: String? = null

    /** Содержимое списка нарушителей */
    var violatorNames: String? = null

    /** Менеджер управления коллажом */
    override var personsManager: PersonCollageLineViewManager? = null

    /** Содержимое списка счетчиков реакций */
    var reactionCounters: Spannable? = null

    /** Содержимое даты начала */
    var dateBegin: String? = null

    /** Содержимое даты окончания */
    var dateEnd: String? = null

    /** Вид нарушения */
    var violationType: String? = null

    /**
     * Capacity 1 matches the one binding variable put below.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val sparseArray = SparseArray<Any>(1)

        sparseArray.put(BR.SummaryReportOfViolationsVM, this)
        return sparseArray
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SummaryReportOfViolationsNotificationVM

        if (title != other.title) return false
        if (violatorNames != other.violatorNames) return false
        // Equality here follows whatever equals PersonCollageLineViewManager defines.
        if (personsManager != other.personsManager) return false
        // The styled counters go through CommonUtils.equals, like the comment in the explanation
        // model.
        if (!CommonUtils.equals(reactionCounters, other.reactionCounters)) return false
        if (dateBegin != other.dateBegin) return false
        if (dateEnd != other.dateEnd) return false
        if (violationType != other.violationType) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order, so reordering these lines changes every hash value.
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (violatorNames?.hashCode() ?: 0)
        result = 31 * result + (personsManager?.hashCode() ?: 0)
        result = 31 * result + (reactionCounters?.hashCode() ?: 0)
        result = 31 * result + (dateBegin?.hashCode() ?: 0)
        result = 31 * result + (dateEnd?.hashCode() ?: 0)
        result = 31 * result + (violationType?.hashCode() ?: 0)
        return result
    }
}
