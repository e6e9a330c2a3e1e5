/*
 * Shows a scrollable list of sample texts, one per design font size, so fonts can be checked on
 * the device. onCreateView wraps the context in a font theme and inflates the layout with it. It
 * then fills the RecyclerView from buildFontItems and wires the toolbar back button, which is
 * hidden when the navigation argument set by newInstance is off.
 */
package ru.gardetra.sbis.application_tools.fontcheck

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.application_tools.R
import ru.gardetra.sbis.application_tools.fontcheck.util.SettingsFontCheckTitleFormatter
import ru.gardetra.sbis.application_tools.fontcheck.vm.SettingsFontCheckVM
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.R as DesignR

/**
 * Фрагмент с информацией о шрифтах приложения.
 */
internal class SettingsFontCheckFragment : BaseFragment() {
    /**
     * The clicked view is ignored and the press is forwarded to the hosting activity as a back
     * action; requireActivity throws if the fragment is not attached.
     */
    private fun onBackClicked(fragment: SettingsFontCheckFragment, v: View) {
        fragment.requireActivity().onBackPressed()
    }

    /**
     * Построить список текстов для проверки шрифтов.
     */
    private fun buildFontItems(): List<SettingsFontCheckVM> {
        val fontItems: MutableList<SettingsFontCheckVM> = ArrayList()
        // Every sample uses this one color, so only the title and the size differ between rows.
        val textColor = DesignR.color.text_color_accent_3
        // Each row pairs a formatted title with its scaleOn size dimension; the !! throws if the
        // formatter returns null, and rows appear in the order they are added here.
        fontItems.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context, R.string.application_tools_font_check_sizeDisplay0
                )!!,
                DesignR.dimen.size_display0_scaleOn,
                textColor
            )
        )
        fontItems.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context, R.string.application_tools_font_check_sizeDisplay1
                )!!,
                DesignR.dimen.size_display1_scaleOn,
                textColor
            )
        )
        fontItems.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context, R.string.application_tools_font_check_sizeTitle1
                )!!,
                DesignR.dimen.size_title1_scaleOn,
                textColor
            )
        )
        fontItems.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context, R.string.application_tools_font_check_sizeTitle2
                )!!,
                DesignR.dimen.size_title2_scaleOn,
                textColor
            )
        )
        fontItems.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context, R.string.application_tools_font_check_sizeTitle3
                )!!,
                DesignR.dimen.size_title3_scaleOn,
                textColor
            )
        )
        fontItems.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context, R.string.application_tools_font_check_sizeBody1
                )!!,
                DesignR.dimen.size_body1_scaleOn,
                textColor
            )
        )
        fontItems.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context, R.string.application_tools_font_check_sizeBody2
                )!!,
                DesignR.dimen.size_body2_scaleOn,
                textColor
            )
        )
        fontItems.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context, R.string.application_tools_font_check_sizeCaption1
                )!!,
                DesignR.dimen.size_caption1_scaleOn,
                textColor
            )
        )
        return fontItems
    }

    private fun initListView(rootView: View) {
        val listView = rootView.findViewById<RecyclerView>(R.id.list)
        // The adapter is created as an anonymous subclass with no overrides, typed to
        // SettingsFontCheckVM rows.
        val adapter = object : UniversalBindingAdapter<SettingsFontCheckVM, UniversalViewHolder<SettingsFontCheckVM>>() {}
        // Content is set before the adapter is attached, so the first layout already has all eight
        // rows.
        adapter.setContent(buildFontItems())
        listView.adapter = adapter
        // A vertical linear layout plus a vertical DividerItemDecoration gives one row per line,
        // separated by dividers.
        listView.layoutManager = LinearLayoutManager(context)
        listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    private fun initToolbar(rootView: View) {
        val toolbar = rootView.findViewById<Toolbar>(R.id.sbisToolbar)
        val leftMenu = toolbar.leftPanel
        // The listener is set even when the panel is hidden below, so visibility alone decides
        // whether back is reachable.
        leftMenu.setOnClickListener { v: View -> onBackClicked(this, v) }
        // When the navigation argument added by newInstance disables navigation, the back panel is
        // removed from layout rather than just made invisible.
        doIfNavigationDisabled(this) {
            leftMenu.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The theme comes from the application_tools_fontTheme attribute of the current context;
        // if there is no context or the attribute yields null, the FontLightTheme style is used.
        val themedContext: Context = ContextThemeWrapper(
            context, context?.let {
                ThemeUtil.getDataFromAttrOrNull(it, R.attr.application_tools_fontTheme, false)
            } ?: R.style.application_tools_FontLightTheme
        )
        // Cloning the inflater makes every view in the layout resolve styles against the font
        // theme instead of the host's theme.
        val themedInflater = inflater.cloneInContext(themedContext)
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val rootView = themedInflater.inflate(R.layout.application_tools_settings_font_check_fragment, container, false)
        initListView(rootView)
        initToolbar(rootView)
        return rootView
    }

    companion object {
        /**
         * Создать фрагмент.
         * Фрагмент создается с аргументом о доступности навигации.
         *
         * @param navigationEnabled доступна ли навигация.
         * @return Фрагмент.
         */
        @JvmStatic
        fun newInstance(navigationEnabled: Boolean = true): Fragment {
            // The default of true keeps the back panel visible; pass false to hide it.
            return addNavigationArg(SettingsFontCheckFragment(), navigationEnabled)
        }
    }
}
