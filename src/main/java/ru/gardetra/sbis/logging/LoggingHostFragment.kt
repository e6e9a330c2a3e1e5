/*
 * Hosts the logging screens by inflating a themed layout that holds a toolbar and a body
 * container. On first creation it puts the logging fragment from LoggingFeatureImpl into the body.
 * The toolbar's left panel and left icon trigger the activity's back handling, and the right icon
 * opens log settings in a bottom sheet.
 */
package ru.gardetra.sbis.logging

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.logging.databinding.LoggingHostFragmentBinding
import ru.gardetra.sbis.logging.settings.view.LogSettingsSelectionFragment

/**
 * Контейнер для фрагментов логирования.
 */
class LoggingHostFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(containInNavigation: Boolean = true): Fragment {
            val fragment = LoggingHostFragment()
            return fragment.addNavigationArg(containInNavigation)
        }
    }

    /**
     * Created with each fragment instance; only its logging fragment provider is used, when the
     * body is first filled.
     */
    private val feature = LoggingFeatureImpl()

    /**
     * Holds a value only between onCreateView and onDestroyView, and the non-null assertions rely
     * on that.
     */
    private var binding: LoggingHostFragmentBinding? = null

    private fun onLeftPanelClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onLeftIconClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onRightIconClick(view: View) {
        showLogSettings()
    }

    /**
     * Отображает в [ContainerBottomSheet] настройки для логов.
     */
    private fun showLogSettings() {
        ContainerBottomSheet()
            .instant(true)
            .setContentCreator(LogSettingsSelectionFragment.Creator())
            .show(childFragmentManager, LogSettingsSelectionFragment::class.java.canonicalName)
    }

    private fun getCurrentFragment(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.body)
    }

    override fun onBackPressed(): Boolean {
        // The initial body fragment is added without addToBackStack, so popping never removes it.
        // Returning false lets the caller handle the back press when there is nothing to pop.
        return if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Falls back to LoggingLightTheme when there is no context or the loggingTheme attribute
        // does not resolve.
        val themeRes: Int = context?.let {
            ThemeUtil.getDataFromAttrOrNull(it, R.attr.loggingTheme, false) ?: R.style.LoggingLightTheme
        } ?: R.style.LoggingLightTheme
        val themedContext: Context = ContextThemeWrapper(context, themeRes)
        // Cloning the inflater makes the inflated views use the themed context rather than the
        // host's theme.
        binding = LoggingHostFragmentBinding.inflate(inflater.cloneInContext(themedContext))
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the body fragment itself, so this
        // check prevents adding a second copy.
        if (getCurrentFragment() == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.body, feature.loggingFragmentProvider.getLoggingFragment())
                .commit()
        }
        val currentBinding = binding!!
        with(currentBinding) {
            toolbar.leftPanel.setOnClickListener { onLeftPanelClick(it) }
            toolbar.leftIcon.setOnClickListener { onLeftIconClick(it) }
            toolbar.rightIcon1.setOnClickListener { onRightIconClick(it) }
        }
        // When navigation is disabled, the left panel is hidden, so that back control is not
        // shown.
        doIfNavigationDisabled {
            currentBinding.toolbar.leftPanel.visibility = View.GONE
        }
    }
}
