/*
 * Holds the main notification text, shown with view type 1 under BR.ProblemEmployeeMainTextVM.
 */
package ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification.BR

/**
 * Вью-модель основного текста нотификации.
 *
 * @property text основной текст.
 */
internal class ProblemEmployeeMainTextVM constructor(
    val text: String
) : UniversalBindingItem(ProblemEmployeeMainTextVM::class.java.name) {

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.ProblemEmployeeMainTextVM, this@ProblemEmployeeMainTextVM)
    }

    override fun getViewType(): Int {
        return 1
    }

    /**
     * Two instances are equal exactly when their text strings are equal, which matches hashCode.
     * The key passed to UniversalBindingItem is only the class name, so it never differs between
     * instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ProblemEmployeeMainTextVM

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

}
