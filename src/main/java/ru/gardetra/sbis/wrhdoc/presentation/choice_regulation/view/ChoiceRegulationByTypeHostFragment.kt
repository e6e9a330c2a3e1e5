/*
 * Runs a full-screen dialog whose body container holds a stack of child fragments. The stack
 * starts with the type-choice list, which is built from the InitParams stored in the arguments.
 * Clicking a document type or a regulation folder replaces the body with a regulation list and
 * pushes that change onto the child back stack. A click on the header pops that stack, or closes
 * the dialog once it is empty. Choosing a regulation, or a type without regulations, is passed to
 * the parent fragment or activity, and then the dialog is dismissed.
 */
package ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentChoiceRegulationTypeHostBinding
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationHostContract
import ru.gardetra.sbis.wrhdoc.presentation.regulation.view.RegulationListHost
import ru.gardetra.sbis.wrhdoc.presentation.regulation.view.createRegulationListFragment

/**
 * Фрагмент для отображения экрана выбора регламента при создании документа с отображением списка для выбора типа
 * приемки.
 */
class ChoiceRegulationByTypeHostFragment :
    DialogFragment(),
    RegulationListHost,
    ChoiceRegulationByTypeListener {

    companion object {

        /**
         * Key under which newInstance stores the InitParams, which onViewCreated reads back with
         * getParcelable.
         */
        private const val INIT_PARAMS_KEY = "INIT_PARAMS_KEY"

        fun newInstance(initParams: ChoiceRegulationByTypeContract.InitParams): DialogFragment =
            ChoiceRegulationByTypeHostFragment().apply {
                arguments = bundleOf(INIT_PARAMS_KEY to initParams)
            }

        private fun onCurrentFolderClick(
            fragment: ChoiceRegulationByTypeHostFragment,
            currentFolder: CurrentFolderView,
            view: View
        ) {
            // One entry means this pop returns to the root type list, so the header goes back to
            // its initial title.
            if (fragment.childFragmentManager.backStackEntryCount == 1) {
                currentFolder.setTitle(fragment.getString(R.string.wrhdoc_reglament_create))
            }
            when {
                // A non-empty back stack loses its top list; at the root, with zero entries, the
                // header click closes the dialog instead.
                fragment.childFragmentManager.backStackEntryCount > 0 -> fragment.childFragmentManager.popBackStack()
                else -> fragment.dismiss()
            }
        }
    }

    override fun onLoadContent() {
        // Calls the default implementation from RegulationListHost and adds nothing to it.
        super<RegulationListHost>.onLoadContent()
    }

    override fun onUpdateTitle(title: String?) {
        // A null title keeps the current header; the binding!! throws if this runs while no view
        // exists.
        title?.let { binding!!.wrhdocCurrentFolder.setTitle(it) }
    }

    override fun onClickFolder(regulation: Regulation) {
        // Converts the regulation's document type name to a DocumentType; the type!! below throws
        // if no type matches that name.
        val type = DocumentType.valueOfDocumentTypeName(regulation.docType)
        // Opens a list nested under the clicked folder, which is passed as parent and whose title
        // becomes the header.
        openFragment(
            createRegulationListFragment(
                uuid = null,
                parent = regulation,
                documentType = regulation.docType,
                visualRepresentation = DocumentType.getAvailableVisualRepresentations(type!!),
                currentFolderTitle = regulation.title
            )
        )
    }

    override fun onClickItem(regulation: Regulation) {
        // Passes true as isSelected, so a plain item click chooses the regulation and does not
        // open it.
        onClickRegulation(regulation, true)
    }

    override fun onClickDocType(documentType: DocumentType) {
        openFragment(
            createRegulationListFragment(
                uuid = null,
                parent = null,
                documentType = documentType.docTypeName,
                visualRepresentation = DocumentType.getAvailableVisualRepresentations(documentType),
                currentFolderTitle = getString(documentType.registryViewName)
            )
        )
    }

    /**
     * Looks for the listener on the parent fragment first, then on the activity; if neither
     * implements it, the event is dropped but the dialog still closes.
     */
    override fun onClickDocTypeWithoutRegulations(docType: DocumentType, isWithoutRegulations: Boolean) {
        (parentFragment as? ChoiceRegulationByTypeContract.Listener
            ?: activity as? ChoiceRegulationByTypeContract.Listener)?.onChoiceDocTypeWithoutRegulations(
            docType,
            isWithoutRegulations
        )

        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be called in onCreate, before the dialog is built, for the full-screen theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.WrhdocThemeFullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WrhdocFragmentChoiceRegulationTypeHostBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not hold views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.wrhdocCurrentFolder.apply {
            visible(true)
            setTitle(getString(R.string.wrhdoc_reglament_create))
            setOnClickListener {
                onCurrentFolderClick(
                    this@ChoiceRegulationByTypeHostFragment,
                    this,
                    it
                )
            }
        }

        // After recreation the child manager has already restored its fragments, so the root list
        // is added only when the body is empty, which prevents duplicates.
        if (childFragmentManager.findFragmentById(R.id.wrhdoc_body) == null) {
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.wrhdoc_body,
                    ChoiceRegulationByTypeFragment.newInstance(requireArguments().getParcelable(INIT_PARAMS_KEY)!!)
                )
                .commit()
        }
    }

    override fun onClickRegulation(regulation: Regulation, isSelected: Boolean) {
        (parentFragment as? RegulationHostContract
            ?: activity as? RegulationHostContract)?.onRegulationChoice(regulation, isSelected)

        dismiss()
    }

    /**
     * The back stack entry added here is what the header click later pops.
     */
    private fun openFragment(fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.wrhdoc_body, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: WrhdocFragmentChoiceRegulationTypeHostBinding? = null
}
