/*
 * Log settings variant shown as content of a dialog sheet. It adds a presenter whose close request
 * dismisses the parent DialogFragment. The Creator builds this fragment for the sheet.
 */
package ru.gardetra.sbis.logging.settings.view

import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.logging.settings.presenter.LogSettingsContract
import ru.gardetra.sbis.logging.settings.presenter.LogSettingsPresenterImpl

/**
 * Настройки журнала в шторке: выбор уровня; "назад" закрывает шторку.
 */
class LogSettingsSelectionFragment : LogSettingsFragment(), LogSettingsContract.View {

    /**
     * The presenter is created with the fragment and attached to it at once, so it can call
     * closeWindow before the view exists.
     */
    private val presenter: LogSettingsContract.Presenter = LogSettingsPresenterImpl().also { it.attachView(this) }

    override fun onBackPressed(): Boolean {
        // The close action runs first, and the presenter's own back handling then decides whether
        // the press counts as handled.
        presenter.onCloseClick()
        return presenter.onBackPressed()
    }

    /**
     * Outside a DialogFragment parent, the safe cast yields null and nothing happens.
     */
    override fun closeWindow() {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    override fun onDestroy() {
        // The view is detached before the presenter is destroyed, so the presenter no longer holds
        // this fragment afterwards.
        presenter.detachView()
        presenter.onDestroy()
        super.onDestroy()
    }

    /** Создаёт содержимое шторки. */
    @Parcelize
    class Creator : ContentCreatorParcelable, Parcelable {
        /**
         * Each call returns a new fragment.
         */
        override fun createFragment(): Fragment = LogSettingsSelectionFragment()
    }
}
