package ru.gardetra.sbis.base_components.adapter

import android.view.View
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Холдер ячейки, показывающий элемент [BaseItem] с данными [T].
 */
abstract class AbstractBaseItemViewHolder<T>(itemView: View) : AbstractViewHolder<BaseItem<T>>(itemView)
