/*
 * Shows one stored crash, found by the id passed through newInstance: its reason, location and
 * stack trace, plus a table of app version, Android API level, device brand and model. The crash
 * is read through the helper set by CrashAnalytics, or through a new helper over the same storage.
 * If no crash matches the id, onViewCreated returns early, so the text views keep their layout
 * defaults and the table gets no adapter.
 */
package ru.gardetra.sbis.application_tools.logcrashesinfo.crashes

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.application_tools.R
import ru.gardetra.sbis.application_tools.logcrashesinfo.appinfo.AppInfoAdapter
import ru.gardetra.sbis.application_tools.logcrashesinfo.appinfo.models.AppInfoRowViewModel
import ru.gardetra.sbis.application_tools.logcrashesinfo.appinfo.models.AppInfoViewModel
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashAnalytics
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashAnalyticsHelper

/**
 * Сведения об одном падении: причина, место, стек, приложение и устройство.
 */
internal class CrashInfoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.application_tools_crash_description_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper fallback is the same as in LogAndCrashesFragment: the shared helper if
        // CrashAnalytics.init set one, otherwise a new helper over the same files directory.
        val helper = CrashAnalytics.helper ?: CrashAnalyticsHelper(requireContext())
        // A missing id argument becomes an empty string. getCrash returns null when no readable
        // four-part record exists under that name, and the screen is then left unfilled.
        val crash = helper.getCrash(requireArguments().getString(ARG_CRASH_ID).orEmpty()) ?: return
        view.findViewById<TextView>(R.id.crash_reason).text = crash.reason
        view.findViewById<TextView>(R.id.crash_location).text = crash.location
        view.findViewById<TextView>(R.id.stacktrace).text = crash.stackTrace
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = AppInfoAdapter(AppInfoViewModel(appInfoRows()))
        }
    }

    /**
     * The getPackageInfo overload that takes an int flag is deprecated on newer API levels, so the
     * warning is suppressed here.
     */
    @Suppress("DEPRECATION")
    private fun appInfoRows(): List<AppInfoRowViewModel> {
        val context = requireContext()
        // A null versionName shows as an empty value instead of failing.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        // The rows appear in the table in this list order.
        return listOf(
            AppInfoRowViewModel(getString(R.string.application_tools_crash_info_app_version), versionName),
            AppInfoRowViewModel(getString(R.string.application_tools_crash_info_android_api_version), Build.VERSION.SDK_INT.toString()),
            AppInfoRowViewModel(getString(R.string.application_tools_crash_info_brand), Build.BRAND),
            AppInfoRowViewModel(getString(R.string.application_tools_crash_info_phone_name), Build.MODEL)
        )
    }

    companion object {
        private const val ARG_CRASH_ID = "ARG_CRASH_ID"

        /**
         * The id is stored in the arguments, so it survives recreation of the fragment.
         */
        fun newInstance(crashId: String): CrashInfoFragment =
            CrashInfoFragment().apply { arguments = bundleOf(ARG_CRASH_ID to crashId) }
    }
}
