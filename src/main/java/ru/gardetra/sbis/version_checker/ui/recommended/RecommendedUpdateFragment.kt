/*
 * Shows a dialog offering a recommended update. The injected presenter supplies the app name for
 * the message. Each of the two buttons reports the choice to the presenter and then closes the
 * dialog.
 */
package ru.gardetra.sbis.version_checker.ui.recommended

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.version_checker.R
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin

/**
 * Окно рекомендуемого обновления.
 */
class RecommendedUpdateFragment : DialogFragment() {

    lateinit var presenter: RecommendedUpdatePresenter

    /**
     * Injection runs before super.onAttach, so presenter is set before onViewCreated reads it.
     * Reading it any earlier throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        VersionCheckerPlugin.getVersioningComponent().recommendedComponentFactory().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.versioning_fragment_optional_update, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.versioning_version_number).text =
            getString(R.string.versioning_new_version_is_available_msg, presenter.appName)
        view.findViewById<View>(R.id.versioning_version_btn_accept).setOnClickListener {
            presenter.onAcceptClick(requireContext())
            // Dismissing with state loss allowed avoids an IllegalStateException when the click
            // arrives after the fragment state was saved.
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.versioning_version_btn_postpone).setOnClickListener {
            presenter.onPostponeClick()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "RecommendedUpdateFragment"
    }
}
