/*
 * Shows a list of languages that the presenter supplies and lets the user leave the screen through
 * the toolbar. onAttach builds the Dagger component, and createPresenter takes the presenter from
 * it, so the presenter can only be created after attach. onCreateView inflates the layout with the
 * language theme and stores the list view. It then sets up the toolbar from the flags that
 * newInstance puts into the arguments. The presenter then calls showLanguagesList to fill the
 * list, or showLocalizationInProgressDialog to show a message.
 */
package ru.gardetra.sbis.language.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.ReplaceWith

import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.addShouldHideToolbarArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.common.util.shouldHideToolbar
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.language.R
import ru.gardetra.sbis.language.databinding.LanguageWindowContentBinding
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter
import ru.gardetra.sbis.language.presentation.ChangeLanguageView
import ru.gardetra.sbis.language.presentation.LanguageItemVM
import ru.gardetra.sbis.language.presentation.di.ChangeLanguageComponent
import ru.gardetra.sbis.language.presentation.di.DaggerChangeLanguageComponent
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Фрагмент со списком языков
 * @property languageList список языков
 */
@Deprecated(
    message  = "Не использовать напрямую",
    replaceWith = ReplaceWith("LanguageFeature.createChangeLanguageFragment")
)
internal open class LanguagesFragment : BasePresenterFragment<ChangeLanguageView, ChangeLanguagePresenter>(),
    ChangeLanguageView {

    private lateinit var languageAdapter: LanguageAdapter
    /**
     * Stays null until onAttach runs; createPresenter dereferences it with !!.
     */
    private var component: ChangeLanguageComponent? = null
    /**
     * Set in bindContent during onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languageList: RecyclerView

    /**
     * Задает тему ядра sbis
     */
    private fun wrapWithLanguageTheme(inflater: LayoutInflater): LayoutInflater {
        val themeContext = ThemeContextBuilder(
            requireContext(),
            R.attr.languageTheme,
            R.style.LanguageTheme
        ).build()
        // Views inflated through the cloned inflater use the language theme instead of the host's
        // theme.
        return inflater.cloneInContext(themeContext)
    }

    override fun onAttach(context: Context) {
        // Built before super.onAttach, so the component already exists if createPresenter is
        // called from that point on.
        component = DaggerChangeLanguageComponent.builder()
            .languageComponent(LanguageComponent.getInstance(context.applicationContext))
            .build()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val rootView = LanguageWindowContentBinding.inflate(wrapWithLanguageTheme(inflater), container, false)
        bindContent(rootView)
        return rootView.root
    }

    /**
     * Связывание полей
     */
    private fun bindContent(binding: LanguageWindowContentBinding) = with(binding) {
        this@LanguagesFragment.languageList = binding.languageList
        languageToolbar.leftPanel.setOnClickListener { onBackClick() }
        // The two checks are independent: one hides only the back panel, the other the whole
        // toolbar, which also hides the panel.
        doIfNavigationDisabled {
            languageToolbar.leftPanel.visibility = View.GONE
        }
        if (shouldHideToolbar()) {
            languageToolbar.visibility = View.GONE
        }
    }

    private fun onBackClick() {
        requireActivity().onBackPressed()
    }

    override fun showLanguagesList(languages: List<LanguageItemVM>) {
        // Each call creates a new adapter over the given list and replaces the old one instead of
        // updating it.
        languageAdapter = LanguageAdapter(languages)
        this@LanguagesFragment.languageList.adapter = languageAdapter
    }

    override fun showLocalizationInProgressDialog() {
        // Shown under the tag "LOCALE_IN_PROGRESS_TAG"; requireFragmentManager throws if the
        // fragment is not attached.
        PopupConfirmation.newMessageInstance(0, getString(R.string.language_in_progress_description))
            .requestPositiveButton(
                getString(R.string.language_message_positive)
            ).requestTitle(
                getString(R.string.language_in_progress_title)
            )
            .show(requireFragmentManager(), "LOCALE_IN_PROGRESS_TAG")
    }

    override fun createPresenter(): ChangeLanguagePresenter {
        // Throws NullPointerException if called before onAttach has built the component.
        return component!!.getPresenter()
    }

    override fun getPresenterView(): LanguagesFragment = this

    /**
     * Nothing to inject here, because dependencies come from the component built in onAttach.
     */
    override fun inject() = Unit

    companion object {

        /**
         * Создать экземпляр фрагмента
         *
         * @param withNavigation флаг отображения элементов навигации
         * @param hideToolbar    флаг для показа или скрытия тулбара
         * @return [LanguagesFragment]
         */
        fun newInstance(
            withNavigation: Boolean = false,
            hideToolbar: Boolean = false
        ) = LanguagesFragment().apply {
            // Both flags default to false, and the utilities read them back from these arguments
            // in bindContent.
            arguments = Bundle().apply {
                addNavigationArg(withNavigation)
                addShouldHideToolbarArg(hideToolbar)
            }
        }
    }
}
