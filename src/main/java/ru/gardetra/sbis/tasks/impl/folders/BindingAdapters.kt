package ru.gardetra.sbis.tasks.impl.folders

import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView

/**
 * Binding-адаптеры для экрана выбора папки.
 *
 */

/**
 * Задать текст и видимость навигационной ссылки
 */
@BindingAdapter("folder_title")
fun CurrentFolderView.setFolderTitle(title: String?) {
    // A null or empty title hides the view and leaves its previous title untouched.
    val hasTitle = !title.isNullOrEmpty()
    if (hasTitle) this.setTitle(title)
    this.visibility = if (hasTitle) View.VISIBLE else View.GONE
}
