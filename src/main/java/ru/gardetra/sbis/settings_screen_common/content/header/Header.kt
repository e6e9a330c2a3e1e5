/*
 * Defines a settings-screen item that only shows a title. It builds a HeaderVM from the given text
 * and visibility, does nothing on initialization, click or forced update, and inflates its layout
 * from SettingsScreenHeaderBinding.
 */
package ru.gardetra.sbis.settings_screen_common.content.header

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenHeaderBinding
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Заголовок.
 */
class Header(
    title: String = "",
    visibility: Int = View.VISIBLE
): Item {
    override val viewModel: ItemVM = HeaderVM(title, visibility)

    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) { }

    override fun onClick(resources: Resources, delegate: Delegate) { }

    override fun onForceUpdate(resources: Resources) { }

    override fun clickable() = false

    /**
     * Each call inflates a fresh view and keeps no binding, so the view model is not bound to the
     * view in this method.
     */
    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
        SettingsScreenHeaderBinding.inflate(inflater).root
}
