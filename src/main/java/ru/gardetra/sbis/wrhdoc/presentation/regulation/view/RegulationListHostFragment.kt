/*
 * Shows a drill-down list of regulations inside a selection window. The nested Creator writes the
 * arguments, and the private getters read them back on every access. The first list fragment is
 * added to the child container once, each folder opens a deeper list on the child back stack, and
 * back presses pop those levels before reaching the window's default handling. A back-stack
 * listener keeps the header's back arrow in step with the depth. The root view stays hidden until
 * onLoadContent reveals it, and choosing or cancelling is reported to any container implementing
 * RegulationHostContract.
 */
package ru.gardetra.sbis.wrhdoc.presentation.regulation.view

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.HashSet
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.android_ext_decl.readNullableUUID
import ru.gardetra.sbis.android_ext_decl.writeUUID
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.commonstorekeeper.isVisible
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationHostContract
import ru.gardetra.sbis.base_components.R as BaseComponentsR

/**
 * Фрагмент-контейнер списка регламентных документов.
 */
class RegulationListHostFragment : SelectionWindowContent<RegulationListHostFragment, RegulationListHostFragment.Presenter>(),
    RegulationListHost {

    /**
     * Read from the arguments on each access; the !! throws if the key is missing, but
     * createFragment always puts it.
     */
    private val documentType: String
        get() = requireArguments().getString(KEY_DOCUMENT_TYPE)!!

    private val parentRegulation: Regulation?
        get() = requireArguments().getParcelable(KEY_PARENT_REGULATION)

    /**
     * The safe cast gives null when createFragment skipped the key because the Creator held no
     * UUID.
     */
    private val selectedUuid: UUID?
        get() = requireArguments().getSerializable(KEY_DOCUMENT_UUID) as? UUID

    /**
     * A null set is stored as a null Serializable under this key, so the getter then returns null.
     */
    @Suppress("UNCHECKED_CAST")
    private val visualRepresentation: HashSet<UUID>?
        get() = requireArguments().getSerializable(KEY_REGULATION_VISUAL_REPRESENTATION) as HashSet<UUID>?

    override fun createPresenter(): Presenter = Presenter()

    override fun getPresenterView(): RegulationListHostFragment = this

    override fun inject() {}

    override fun getContentViewId(): Int = R.id.wrhdoc_regulations

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? = null

    /**
     * Each replace is recorded on the child back stack, which is what lets onBackPressed return to
     * the previous level.
     */
    private fun showChildFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(BaseComponentsR.id.base_components_content_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The null check stops a second initial list being added when the child fragments were
     * restored after recreation.
     */
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        if (childFragmentManager.findFragmentById(BaseComponentsR.id.base_components_content_container) == null) {
            // The initial list is not put on the back stack, so backStackEntryCount counts only
            // the folder levels opened after it.
            childFragmentManager.beginTransaction()
                .add(
                    BaseComponentsR.id.base_components_content_container,
                    createRegulationListFragment(
                        uuid = selectedUuid,
                        parent = parentRegulation,
                        documentType = documentType,
                        visualRepresentation = visualRepresentation
                    )
                )
                .commit()
        }
    }

    /**
     * With two folders opened the count is 2, so the first press pops to 1 and returns true; at 0
     * the press goes to the window.
     */
    override fun onBackPressed(): Boolean =
        if (childFragmentManager.backStackEntryCount > 0) {
            // назад в списке регламентов
            childFragmentManager.popBackStack()
            true
        } else super<SelectionWindowContent>.onBackPressed() // стандартная реализация

    /**
     * The nested level gets no preselected UUID but keeps the same document type and visual
     * representation.
     */
    override fun onClickFolder(regulation: Regulation) {
        showChildFragment(
            createRegulationListFragment(
                uuid = null,
                parent = regulation,
                documentType = documentType,
                visualRepresentation = visualRepresentation
            )
        )
    }

    /**
     * The window is closed before the choice is reported; if no container implements the contract,
     * the choice is dropped.
     */
    override fun onClickItem(regulation: Regulation) {
        closeWindow()

        val callback: RegulationHostContract? =
            ContentFragmentUtils.anyContainerAs(this, RegulationHostContract::class.java)

        callback?.onRegulationChoice(regulation, true)
    }

    /**
     * After the base close handling, the cancel goes to the same contract that receives a choice.
     */
    override fun onCloseContent() {
        super.onCloseContent()
        val callback: RegulationHostContract? =
            ContentFragmentUtils.anyContainerAs(this, RegulationHostContract::class.java)
        callback?.onCancelRegulationChoice()
    }

    /**
     * Only the first finished load after onViewCreated reveals the window; later loads find the
     * view already visible and do nothing.
     */
    override fun onLoadContent() {
        val view = view
        if (view != null && !view.isVisible) {
            // имеет смысл показать окно только когда закончена загрузка списка регламентов
            this.view?.visible(true)
            ContentFragmentUtils.anyContainerAs(this, Container.Showable::class.java)?.showContent()
        }
    }

    /**
     * A null title is replaced by the default string resource inside RegulationTitleUpdater.
     */
    override fun onUpdateTitle(title: String?) {
        updateHeaderViewModel(RegulationTitleUpdater(title, this))
    }

    /**
     * Kept in a field so that the same instance registered in onViewCreated can be removed in
     * onDestroyView.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        updateHeaderViewModel { header ->
            header.copy(
                hasBackArrow = childFragmentManager.backStackEntryCount > 0
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Установка стартового заголовка
        val initialTitle = FilterWindowHeaderItem(
            titleRes = R.string.wrhdoc_reglament_title,
            hasBackArrow = childFragmentManager.backStackEntryCount > 0,
            onBackClick = { onBackPressed() }
        )
        // The back-arrow flag is computed from the current depth, so a restored back stack shows
        // the arrow from the start.
        setHeaderViewModel(initialTitle)
        // Подписка на смену заголовка при переключении в списке регламентов
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        // Сделаем вью невидимой до тех пор, пока над ней не закончит работу
        // загрузчик. Слушатель загрузчика покажет вью после загрузки списка регламентов
        view.visible(false)
    }

    /**
     * The listener is detached with the view because it updates the header, which belongs to that
     * view.
     */
    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    class Presenter : SelectionWindowPresenter<RegulationListHostFragment>()  {
        override fun onDestroy() = Unit
    }

    /**
     * A parcelable recipe for the window content; its four values travel through the Parcel and
     * then through the fragment arguments.
     */
    class Creator(
        private val selectedUuid: UUID?,
        private val parentRegulation: Regulation?,
        private val documentType: String,
        private val visualRepresentation: Set<UUID>?
    ) : ContentCreatorParcelable, DefaultParcelable {

        override fun createFragment(): Fragment =
            RegulationListHostFragment().apply {
                arguments = Bundle().apply {
                    // A null UUID or parent is simply not put, and the matching getter then yields
                    // null.
                    this@Creator.selectedUuid?.let { putSerializable(KEY_DOCUMENT_UUID, it) }
                    this@Creator.parentRegulation?.let { putParcelable(KEY_PARENT_REGULATION, it) }
                    putString(KEY_DOCUMENT_TYPE, this@Creator.documentType)
                    // The set is copied into a HashSet because the getter casts the stored value
                    // back to HashSet<UUID>.
                    putSerializable(KEY_REGULATION_VISUAL_REPRESENTATION, this@Creator.visualRepresentation?.let {
                        HashSet(it)
                    })
                }
            }

        /**
         * The write order (UUID, parent, type, set) must match the read order in the secondary
         * constructor.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeUUID(selectedUuid)
            dest.writeParcelable(parentRegulation, flags)
            dest.writeString(documentType)
            dest.writeSerializable(visualRepresentation?.let { HashSet(visualRepresentation) })
        }

        /**
         * The fields are read in the write order; readString()!! throws if the document type is
         * absent, and a non-HashSet value becomes null through the safe cast.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(source: Parcel) : this(
            source.readNullableUUID(),
            source.readParcelable<Regulation>(Regulation::class.java.classLoader),
            source.readString()!!,
            source.readSerializable() as? HashSet<UUID>
        )

        companion object {

            // The JvmField exposes CREATOR as a static field, which is the form Parcelable lookup
            // requires.
            @JvmField
            val CREATOR: Parcelable.Creator<Creator> = object : Parcelable.Creator<Creator> {
                override fun createFromParcel(source: Parcel): Creator? = Creator(source)
                override fun newArray(size: Int): Array<Creator?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The argument keys are shared by createFragment, which writes them, and the private getters,
     * which read them.
     */
    private companion object {
        private val KEY_PARENT_REGULATION = "REGULATION_PARENT"
        private val KEY_DOCUMENT_TYPE = "REGULATION_DOCUMENT_TYPE"
        private val KEY_DOCUMENT_UUID = "REGLAMENT_SELECTED_UUID"
        private val KEY_REGULATION_VISUAL_REPRESENTATION = "REGULATION_VISUAL_REPRESENTATION"
    }
}
