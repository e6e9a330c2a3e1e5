/*
 * Hosts a movable panel whose content is a nested fragment built from the ContentCreatorParcelable
 * stored in the arguments. newInstance stores the creator; onCreateView sets up the panel with
 * three peek heights and subscribes to its state, and onViewCreated adds the nested fragment under
 * FRAGMENT_TAG. The content container starts hidden and is shown through showMovablePanel. Back
 * presses and close events are passed to the nested fragment, and the container is closed once the
 * panel reaches its zero-height state.
 */
package ru.gardetra.sbis.edo.passage.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.isEqual
import ru.gardetra.sbis.edo.passage.databinding.EdopasPassageMovableFragmentBinding

/**
 * Tag used both to avoid adding the nested fragment twice and to find it again for back press and
 * close handling.
 */
private const val FRAGMENT_TAG = "UiSelectAndExecute.Movable.passage_fragment_tag"
private const val CONTENT_CREATOR_KEY = "content_creator_arg_key"

/**
 * Фрагмент, внутри которого находится [MovablePanel] с содержимым из [ContentCreatorParcelable].
 */
internal class PassageMovableFragment : BaseFragment(), Container, Content {

    //region private fields
    private val disposables = CompositeDisposable()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while no view exists and
     * every use goes through a null check.
     */
    private var binding: EdopasPassageMovableFragmentBinding? = null
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = EdopasPassageMovableFragmentBinding.inflate(
            inflater, container, false
        ).apply {
            edopasMovablePanel.apply {
                val fitToContent = MovablePanelPeekHeight.FitToContent()
                // Peek heights in order: hidden at 0%, fitted to content, and full height at 100%.
                val peekHeightList = listOf(
                    MovablePanelPeekHeight.Percent(0.0f),
                    fitToContent,
                    MovablePanelPeekHeight.Percent(1.0f)
                )

                setPeekHeightList(
                    defaultList = peekHeightList,
                    defaultPeekHeight = fitToContent
                )

                // The first entry, 0%, is the state treated as invisible.
                val invisiblePeekHeight = peekHeightList.first()
                // skip(1) drops the first emitted state, so only later changes can close the
                // container; the subscription is cleared in onDestroyView.
                disposables.add(
                    panelStateSubject
                        .skip(1)
                        .subscribe {
                            closeIfPanelInvisible(invisiblePeekHeight, it)
                        }
                )
            }
            // Locks the panel's behaviour; it stays at its default fitted height unless code
            // changes it.
            edopasMovablePanel.setBehaviorLocked(true)
        }

        this.binding = binding
        return binding.root
    }

    /**
     * Метод закрывает контейнер, когда movablePanel переходит в невидимое состояние.
     *
     * @param invisiblePanelHeight высота панели в невидимом состоянии.
     * @param height текущая высота панели.
     */
    private fun closeIfPanelInvisible(invisiblePanelHeight: MovablePanelPeekHeight, height: MovablePanelPeekHeight) {
        if (height isEqual invisiblePanelHeight) {
            // Closes only when the enclosing container implements Container.Closeable; otherwise
            // the lookup gives null and nothing happens.
            ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
        }
    }

    override fun onDestroyView() {
        // Ends the panel state subscription, because a new one is made each time the view is
        // created.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content stays hidden until showMovablePanel is called.
        hideMovablePanel()
        childFragmentManager.apply {
            // After recreation the child fragment manager may already hold the nested fragment, or
            // have it pending, so it is added only when neither is the case.
            if (!hasFragmentOrPendingTransaction(FRAGMENT_TAG)) {
                binding?.let { itBinding ->
                    val contentContainerId = itBinding.edopasMovablePanel.contentContainer?.id
                        ?: return safeThrow(IllegalStateException("Content container was null"))
                    // The creator must be in the arguments; if it is missing, the !! throws.
                    requireArguments().run {
                        beginTransaction().add(
                            contentContainerId,
                            getParcelable<ContentCreatorParcelable>(CONTENT_CREATOR_KEY)!!.createFragment(),
                            FRAGMENT_TAG
                        ).commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Скрывает содержимое [MovablePanel]. Устанавливает ему видимость [View.GONE].
     */
    fun hideMovablePanel() {
        binding?.edopasMovablePanel?.apply {
            contentContainer?.isVisible = false
        }
    }

    /**
     * Повторно показывает [MovablePanel] в видимое состояние.
     *
     * @param color цвет фона [MovablePanel].
     */
    fun showMovablePanel(@ColorRes color: Int) {
        binding?.edopasMovablePanel?.apply {
            // With no context the method returns and leaves the panel as it is.
            val backgroundColor = ContextCompat.getColor(context ?: return, color)
            setMovablePanelBackground(backgroundColor)
            contentContainer?.isVisible = true
        }
    }

    override fun onBackPressed(): Boolean {
        // Back presses go to the nested fragment when it handles them; otherwise false means the
        // press was not consumed.
        return when (val fragment = childFragmentManager.findFragmentByTag(FRAGMENT_TAG)) {
            is FragmentBackPress -> fragment.onBackPressed()
            is Content -> fragment.onBackPressed()
            else -> false
        }
    }

    override fun onCloseContent() {
        // The Content default runs first, then the nested fragment is told to close; if no nested
        // fragment exists, the method returns.
        super<Content>.onCloseContent()
        val fragment =
            childFragmentManager.findFragmentByTag(FRAGMENT_TAG) ?: return
        if (fragment is Content) {
            fragment.onCloseContent()
        } else {
            safeThrow(IllegalStateException("Fragment was not content"))
        }
    }

    override fun onContentAction(action: String, arguments: Bundle?) {
        // Uses the Container default for content actions, which Kotlin requires to be chosen
        // explicitly.
        super<Container>.onContentAction(action, arguments)
    }

    /**
     * [ContentCreatorParcelable] для создания [PassageMovableFragment] с вложенным содержимым.
     *
     * @param contentCreator создатель вложенного содержимого.
     */
    @Parcelize
    class Creator(
        private val contentCreator: ContentCreatorParcelable
    ) : ContentCreatorParcelable {
        /**
         * Wraps the nested creator so the whole panel fragment can itself be passed as parcelable
         * content.
         */
        override fun createFragment(): Fragment = newInstance(contentCreator)
    }

    /**
     * Методы для создания фрагмента [PassageMovableFragment].
     */
    internal companion object {

        /**
         * Создаёт [PassageMovableFragment].
         *
         * Метод сохраняет в аргументы фрагмента [contentCreator] по ключу [CONTENT_CREATOR_KEY].
         *
         * @param contentCreator [ContentCreatorParcelable] для создания вложенного содержимого.
         * */
        fun newInstance(contentCreator: ContentCreatorParcelable): Fragment =
            PassageMovableFragment().apply {
                // The creator is kept in the arguments so onViewCreated can read it back after the
                // fragment is recreated.
                arguments = Bundle().apply {
                    putParcelable(CONTENT_CREATOR_KEY, contentCreator)
                }
            }
    }
}
