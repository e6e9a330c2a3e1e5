/*
 * Binds a comment text into the layout for view type 2, exposing itself under
 * BR.ProblemEmployeeCommentVM.
 */
package ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR

/**
 * VM комментария
 *
 * @property comment Текст комментария
 */
internal class ProblemEmployeeCommentVM constructor(
    val comment: CharSequence, index: Int
) : UniversalBindingItem(String.format("%s-%s", ProblemEmployeeCommentVM::class.java.name, index)) {

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.ProblemEmployeeCommentVM, this@ProblemEmployeeCommentVM)
    }

    override fun getViewType() = 2

    /**
     * Equality looks only at the comment text, compared through CommonUtils.equals. index only
     * goes into the key passed to UniversalBindingItem, which is the class name plus "-3" for
     * index 3. Two comments with the same text at different indices are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ProblemEmployeeCommentVM

        if (!CommonUtils.equals(comment, other.comment)) return false

        return true
    }

    override fun hashCode(): Int {
        return comment.hashCode()
    }
}
