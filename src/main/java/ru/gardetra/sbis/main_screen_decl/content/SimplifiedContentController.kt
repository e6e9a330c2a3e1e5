/*
 * Turns a single fragment per section into a ContentController. select builds the screen through
 * createScreen and hands it to the install strategy within the main screen's transaction, then
 * sets up the bottom bar buttons; deselect asks the strategy to hide. The strategy instance is
 * shared across calls, so any state it keeps carries from one selection to the next.
 */
package ru.gardetra.sbis.main_screen_decl.content

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy

/**
 * [ContentController] одного экрана-фрагмента: показывает фрагмент из [createScreen] способом
 * [fragmentInstallationStrategy].
 */
abstract class SimplifiedContentController(
    private val fragmentInstallationStrategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy()
) : ContentController {

    /**
     * Экран раздела.
     *
     * @property fragment фрагмент раздела
     * @property tag тег фрагмента; по нему находят уже показанный фрагмент
     */
    class ContentInfo(val fragment: Fragment, val tag: String = fragment.javaClass.name)

    /** Создать экран раздела. */
    abstract fun createScreen(selectionInfo: ContentController.SelectionInfo, mainScreen: MainScreen): ContentInfo

    /** Сравнение уже показанного фрагмента с новым; по умолчанию - класс и аргументы. */
    protected open val fragmentDiffCallback: FragmentInstallationStrategy.FragmentDiffCallback =
        FragmentInstallationStrategy.DefaultFragmentDiffCallback(fragmentUpdater = { _, _ -> })

    /**
     * Runs inside the main screen's transaction, which is committed by the caller, not here.
     */
    override fun select(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    ) {
        // A new screen is built on every select. The strategy and the diff callback decide whether
        // an existing fragment with the same tag is reused.
        val info = createScreen(selectionInfo, mainScreen)
        fragmentInstallationStrategy.show(
            fragment = info.fragment,
            tag = info.tag,
            selectionInfo = selectionInfo,
            contentContainer = contentContainer,
            transaction = transaction,
            fragmentDiffCallback = fragmentDiffCallback
        )
        // Runs on every select, so a section that does not override configureActionButtons hides
        // every extra button.
        contentContainer.bottomBarProvider.configureActionButtons(mainScreen)
    }

    override fun deselect(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    ) {
        // Receives no fragment or tag, so the strategy itself decides which fragment to hide in
        // the container.
        fragmentInstallationStrategy.hide(contentContainer, transaction)
    }
}
