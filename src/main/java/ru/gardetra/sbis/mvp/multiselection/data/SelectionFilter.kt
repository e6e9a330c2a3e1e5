/*
 * Stores filter values in one Bundle under the string each FilterKey returns from key(); the
 * putters return this filter, so calls can be chained, and the bundle is public, so direct changes
 * to it show through.
 */
package ru.gardetra.sbis.mvp.multiselection.data

import android.os.Bundle
import java.io.Serializable
import ru.gardetra.sbis.communication_decl.recipient_selection.FilterKey

/**
 * Фильтр поиска элементов множественного выбора: значения по ключам [FilterKey].
 */
class SelectionFilter(val bundle: Bundle = Bundle()) {

    fun getString(key: FilterKey): String? = bundle.getString(key.key())

    /**
     * A key with no entry reads as 0 here and as false in getBoolean, because those are the Bundle
     * defaults.
     */
    fun getInt(key: FilterKey): Int = bundle.getInt(key.key())

    fun getBoolean(key: FilterKey): Boolean = bundle.getBoolean(key.key())

    fun getSerializable(key: FilterKey): Serializable? = bundle.getSerializable(key.key())

    fun putString(key: FilterKey, value: String?) = apply { bundle.putString(key.key(), value) }

    fun putInt(key: FilterKey, value: Int) = apply { bundle.putInt(key.key(), value) }

    fun putBoolean(key: FilterKey, value: Boolean) = apply { bundle.putBoolean(key.key(), value) }

    fun putSerializable(key: FilterKey, value: Serializable?) = apply { bundle.putSerializable(key.key(), value) }
}
