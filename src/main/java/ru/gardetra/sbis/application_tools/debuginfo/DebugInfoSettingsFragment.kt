/*
 * Shows groups of debug information in a vertical list under a toolbar whose title comes from the
 * fragment arguments. createPresenter builds a DebugInfoPresenterImpl over a NetworkNameProvider,
 * and getPresenterView hands it this fragment as its view. The presenter then delivers data
 * through showData, which replaces the list adapter on each call. Create the fragment with
 * newInstance, because onCreateView reads the title with requireArguments and throws if no
 * arguments were set.
 */
package ru.gardetra.sbis.application_tools.debuginfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.application_tools.R
import ru.gardetra.sbis.application_tools.base.BasePresenterFragment
import ru.gardetra.sbis.application_tools.debuginfo.model.DebugInfo
import ru.gardetra.sbis.design.toolbar.Toolbar

/**
 * Экран отладочной информации: устройство, экран, сборка, сеть.
 */
internal class DebugInfoSettingsFragment :
    BasePresenterFragment<DebugInfoSettingsFragment, DebugInfoPresenterImpl>() {

    /** Плотность экрана, dpi. */
    val densityDpi: Int
        get() = resources.displayMetrics.densityDpi

    /**
     * The provider gets the application context, so it holds no reference to the hosting activity.
     */
    override fun createPresenter() = DebugInfoPresenterImpl(NetworkNameProvider(requireContext().applicationContext))

    override fun getPresenterView() = this

    /**
     * No injection step is needed, because the presenter is built directly in createPresenter.
     */
    override fun inject() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.application_tools_debug_info_settings_fragment, container, false).apply {
            findViewById<Toolbar>(R.id.sbisToolbar).apply {
                // A missing ARG_TITLE key gives a null title rather than an error. Only a missing
                // arguments bundle throws.
                title = requireArguments().getString(ARG_TITLE)
                // Tapping the toolbar's left panel runs the host activity's back action.
                leftPanel.setOnClickListener { requireActivity().onBackPressed() }
            }
            // Only the layout manager is set here. The adapter arrives later through showData, so
            // the list stays empty until the presenter calls it.
            findViewById<RecyclerView>(R.id.debug_info_list).layoutManager = LinearLayoutManager(inflater.context)
        }

    /** Показать группы отладочной информации. */
    fun showData(debugInfo: List<DebugInfo>) {
        // A new adapter over a copy of the list replaces the old one, so later changes to the
        // caller's list do not reach the shown rows. requireView throws if this is called when no
        // view exists.
        requireView().findViewById<RecyclerView>(R.id.debug_info_list).adapter = DebugInfoAdapter(debugInfo.toList())
    }

    private class DebugInfoAdapter(private val items: List<DebugInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.application_tools_debug_info_list_item, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // title is a string resource id, so setText(Int) resolves it to text. data is already
            // plain text.
            holder.itemView.findViewById<TextView>(R.id.debug_info_title).setText(items[position].title)
            holder.itemView.findViewById<TextView>(R.id.debug_info_data).text = items[position].data
        }
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"

        fun newInstance(title: String): DebugInfoSettingsFragment =
            DebugInfoSettingsFragment().apply { arguments = bundleOf(ARG_TITLE to title) }
    }
}
