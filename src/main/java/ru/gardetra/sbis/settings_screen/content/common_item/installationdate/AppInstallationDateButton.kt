/*
 * A settings item that cannot be clicked or highlighted and shows the date the app was first
 * installed. It inflates its layout from a view binding. On initialize it gets a Context from the
 * delegate, reads the package's firstInstallTime, formats it with a point-separated date template
 * and stores the text in its own view model.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.installationdate

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import java.util.Date
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenInstallationDateBinding
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Полая кнопка, на которой выводится сообщение о дате установки приложения.
 */
internal class AppInstallationDateButton : Item {
    /**
     * Kept as the concrete type so setDate is reachable; viewModel exposes it only as ItemVM.
     */
    private val installationDateVm = AppInstallationDateVm()

    override val viewModel: ItemVM
        get() = installationDateVm

    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
        SettingsScreenInstallationDateBinding.inflate(inflater).root

    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        // The date is filled only here, so before initialize the view model still holds its
        // initial empty string.
        delegate.runCustomActionWithContext { context ->
            installationDateVm.setDate(formatInstallationDate(context))
        }
    }

    /**
     * Clicks are ignored, which matches clickable() returning false.
     */
    override fun onClick(resources: Resources, delegate: Delegate) = Unit

    override fun highlightable() = false

    override fun clickable() = false

    private fun formatInstallationDate(context: Context): String {
        // firstInstallTime is in epoch milliseconds, which is what Date expects; flags 0 request
        // no extra package data.
        val installDate = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        return DateFormatUtils.format(Date(installDate), DateFormatTemplate.DATE_SPLIT_BY_POINTS)
    }
}
