/*
 * Data binding adapters for the login screens: one reloads host item view models into a
 * RecyclerView whose adapter must already be a ViewModelAdapter, the other sets a view's
 * horizontal bias inside a ConstraintLayout.
 */
package ru.gardetra.sbis.login.utils

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.discovery.LocalHostItemViewModel

/**
 * Загружает список хостов в адаптер [RecyclerView].
 */
@BindingAdapter("hostListViewModels")
fun RecyclerView.setup(hostListViewModels: List<LocalHostItemViewModel>) {
    (adapter as ViewModelAdapter).reload(hostListViewModels)
}

/**
 * Устанавливает горизонтальное смещение [View], если он находится в [ConstraintLayout]-родителе.
 */
@BindingAdapter("horizontalBias")
fun View.setup(horizontalBias: Float) {
    // Views with any other parent ignore the value, since only ConstraintLayout children have
    // ConstraintLayout.LayoutParams.
    if (parent is ConstraintLayout) {
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = horizontalBias
        // Assigning the params back makes the view request a new layout, so the new bias takes
        // effect.
        layoutParams = params
    }
}
