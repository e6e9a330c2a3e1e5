package ru.gardetra.sbis.base_components.adapter

import android.view.View

/**
 * Холдер ячейки с данными [T]: [AbstractViewHolder], которому ячейки списка отдают данные в [bind].
 */
abstract class AbstractDataViewHolder<T>(itemView: View) : AbstractViewHolder<T>(itemView)
