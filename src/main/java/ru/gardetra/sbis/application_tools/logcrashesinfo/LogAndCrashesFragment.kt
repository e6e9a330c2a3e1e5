/*
 * Shows the device model, brand and Android release above the saved crashes, which are listed in
 * the order CrashAnalyticsHelper.getCrashes returns them: newest first. Each row shows the crash
 * time and reason. Tapping a row puts a CrashInfoFragment for that crash id into container_frame
 * of the parent fragment manager. The clear button deletes every stored crash and then reloads the
 * list, so the empty-state subtitle appears.
 */
package ru.gardetra.sbis.application_tools.logcrashesinfo

import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.application_tools.R
import ru.gardetra.sbis.application_tools.logcrashesinfo.crashes.CrashInfoFragment
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashAnalytics
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashAnalyticsHelper
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashInfo

/**
 * Сведения об устройстве и список сохранённых падений; падение открывается по нажатию.
 */
internal class LogAndCrashesFragment : Fragment() {

    /**
     * This is a getter, so every access checks again for the helper set by CrashAnalytics.init.
     * Without one, it builds a new helper over the same app files directory. requireContext makes
     * it throw while the fragment is detached.
     */
    private val helper: CrashAnalyticsHelper
        get() = CrashAnalytics.helper ?: CrashAnalyticsHelper(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.application_tools_base_log_and_crashes_info_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.device_name).text = Build.MODEL
        view.findViewById<TextView>(R.id.device_brand).text = Build.BRAND
        view.findViewById<TextView>(R.id.device_android_version).text = Build.VERSION.RELEASE
        view.findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(requireContext())
        // Clearing is followed by a fresh read, so the list and subtitle match the now empty
        // storage.
        view.findViewById<View>(R.id.clear_btn).setOnClickListener {
            helper.clearCrashes()
            showCrashes(view)
        }
        showCrashes(view)
    }

    private fun showCrashes(view: View) {
        val crashes = helper.getCrashes()
        // The subtitle is visible only when no crashes are stored, for example right after
        // clearing or before any crash was saved.
        view.findViewById<TextView>(R.id.subtitle).visibility = if (crashes.isEmpty()) View.VISIBLE else View.GONE
        // Every refresh builds a new adapter from a fresh read instead of updating the old one.
        view.findViewById<RecyclerView>(R.id.list).adapter = CrashesAdapter(crashes, ::openCrash)
    }

    private fun openCrash(crash: CrashInfo) {
        // replace swaps this list out of container_frame, and addToBackStack lets back bring the
        // list back. The detail fragment is tagged with CrashInfoFragment's canonical class name.
        parentFragmentManager.beginTransaction()
            .replace(R.id.container_frame, CrashInfoFragment.newInstance(crash.id), CrashInfoFragment::class.java.canonicalName)
            .addToBackStack(null)
            .commit()
    }

    private class CrashesAdapter(
        private val crashes: List<CrashInfo>,
        private val onClick: (CrashInfo) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = crashes.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.application_tools_app_info_row, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val crash = crashes[position]
            // The crash time in milliseconds is shown as two-digit day and month, a four-digit
            // year, and 24-hour time with seconds.
            holder.itemView.findViewById<TextView>(R.id.app_info_attr).text =
                DateFormat.format("dd.MM.yyyy HH:mm:ss", crash.time)
            holder.itemView.findViewById<TextView>(R.id.app_info_val).text = crash.reason
            // The listener captures the crash bound to this row, so a tap opens that crash.
            holder.itemView.setOnClickListener { onClick(crash) }
        }
    }
}
