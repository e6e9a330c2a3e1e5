/*
 * Required-update screen: it shows the app name in its details text and passes update button
 * clicks to the presenter. The presenter comes from the version checker's required-update
 * injector.
 */
package ru.gardetra.sbis.version_checker.ui.mandatory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.version_checker.R
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin

/**
 * Экран обязательного обновления: без обновления приложением пользоваться нельзя.
 */
class RequiredUpdateFragment : Fragment() {

    lateinit var requiredPresenter: RequiredUpdatePresenter

    /**
     * Injection runs before super.onAttach, so the presenter is in place before the view callbacks
     * read it.
     */
    override fun onAttach(context: Context) {
        VersionCheckerPlugin.getVersioningComponent().requiredComponentFactory().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.versioning_fragment_required_update, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.versioning_version_number).text =
            getString(R.string.versioning_update_required_details, requiredPresenter.appName)
        // requireContext() is resolved at click time, which is valid while the fragment is
        // attached.
        view.findViewById<View>(R.id.versioning_version_btn_accept).setOnClickListener {
            requiredPresenter.onUpdateClick(requireContext())
        }
    }

    companion object {
        fun newInstance() = RequiredUpdateFragment()
    }
}
