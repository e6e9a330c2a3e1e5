/*
 * Binding adapters letting layout XML feed list items to a RecyclerView and wire click lambdas to
 * round buttons.
 */
package ru.gardetra.sbis.auth_settings.utils

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.design.buttons.SbisRoundButton

/**
 * The RecyclerView's adapter must already be a ViewModelAdapter, or the cast throws.
 */
@BindingAdapter("items")
fun RecyclerView.setItemsToViewModelAdapter(items: List<Any>) = (adapter as ViewModelAdapter).reload(items)

@BindingAdapter("sbisRoundButtonAction")
fun SbisRoundButton.setSbisRoundButtonAction(action: () -> Unit) = setOnClickListener { action() }
