/*
 * Shows the marked production type choice as a standalone fragment with its own back button and
 * sends each pick through the parent fragment manager. Arguments from createInstance carry the
 * request key and the current type. onCreateView builds the binding, and onViewCreated wires the
 * back button and builds the widget through the factory, whose picks reach onClick. A pick does
 * not close the screen, so each further pick posts a new result under the same key.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.jetbrains.annotations.NonNls
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentMarkedProductionTypeChoiceRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.factory.MarkedProductionTypeWidgetFactoryImpl

/**
 * Фрагмент с окном выбора типа маркированных товаров
 */
class MarkedProductionTypeChoiceRetailFragment : Fragment() {

    /**
     * Ключ для передачи в [setFragmentResult].
     */
    private val requestKey: String
        get() = requireArguments().getString(KEY_REQUEST_KEY)!!

    /**
     * Биндинг фрагмента (очищается в [onDestroyView]).
     */
    private var binding: CatalogScreensFragmentMarkedProductionTypeChoiceRetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        // The binding is kept for onViewCreated.
        return CatalogScreensFragmentMarkedProductionTypeChoiceRetailBinding.inflate(
            inflater.cloneInThemeWrapper(requireContext()),
            container,
            false,
        ).also { binding = it }
            .root
    }

    override fun onDestroyView() {
        // Cleared before super so no view references outlive the view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val requireBinding = binding!!
        // Leaving goes through the activity's back handling, not through a pick.
        requireBinding.catalogScreensBtnBack.setOnClickListener { requireActivity().onBackPressed() }
        val issuedMarkEntityType: MarkedProductionType? = requireArguments().getSerializable(KEY_CHOICED_MARKED_PRODUCTION_TYPE) as? MarkedProductionType
        // The fragment is the ViewModel store owner, so the view model survives view recreation,
        // while the widget follows viewLifecycleOwner.
        MarkedProductionTypeWidgetFactoryImpl(
            this,
            issuedMarkEntityType,
            requireContext().applicationContext as Application,
            this.viewLifecycleOwner,
            binding!!.catalogScreensRecyclerView,
        ) { onClick(it) }.createWidget()
    }

    private fun onClick(result: MarkedProductionType?) {
        val bundle = bundleOf(RESULT_KEY to result)
        // Posts without closing. Under the fragment result API, only the latest result per key is
        // kept until a listener receives it.
        parentFragmentManager.setFragmentResult(requestKey, bundle)
    }

    companion object {
        @NonNls
        private const val RESULT_KEY = "MARKED_PRODUCTION_TYPE_CHOICE_RESULT_KEY"

        @NonNls
        private const val KEY_CHOICED_MARKED_PRODUCTION_TYPE = "CHOICED_MARKED_PRODUCTION_TYPE_KEY"

        @NonNls
        private const val KEY_REQUEST_KEY = "MARKED_PRODUCTION_TYPE_CHOICE_FRAGMENT_REQUEST_KEY"

        /**
         * Получить фрагмент выбора типа маркированных товаров.
         *
         * @param requestKey      Ключ для передачи в [setFragmentResult]. Будет возвращен типом [MarkedProductionType] - выбранным типом.
         * @param choicedType Выбранный на данный момент тип.
         */
        fun createInstance(requestKey: String, choicedType: MarkedProductionType?): MarkedProductionTypeChoiceRetailFragment {
            val fragment = MarkedProductionTypeChoiceRetailFragment()
            // The requestKey getter throws on a missing key, so this is where the key must be set.
            fragment.arguments = bundleOf(
                KEY_REQUEST_KEY to requestKey,
                KEY_CHOICED_MARKED_PRODUCTION_TYPE to choicedType,
            )
            return fragment
        }

        /**
         * Переданные типом [MarkedProductionType] результаты.
         */
        fun extractResult(bundle: Bundle): MarkedProductionType? = bundle.getSerializable(RESULT_KEY) as? MarkedProductionType
    }
}
