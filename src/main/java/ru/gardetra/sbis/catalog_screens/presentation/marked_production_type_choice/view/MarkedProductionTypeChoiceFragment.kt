/*
 * Hosts the marked production type choice inside a selection window and sends the pick back
 * through the parent fragment manager. createInstance packs the request key and the current type
 * into arguments, and inflateContentView builds the binding. onViewCreated reads the current type
 * and builds the widget through the factory. A pick goes to onClick, which posts the result under
 * the request key and closes the window. The binding lives from inflateContentView until
 * onDestroyView.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.jetbrains.annotations.NonNls
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentMarkedProductionTypeChoiceBinding
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.factory.MarkedProductionTypeWidgetFactoryImpl
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

/**
 * Фрагмент с окном выбора типа маркированных товаров
 */
class MarkedProductionTypeChoiceFragment : SelectionWindowContent<SelectionWindowContract.View, SelectionWindowContract.Presenter<SelectionWindowContract.View>>() {

    /**
     * Ключ для передачи в [setFragmentResult].
     */
    private val requestKey: String
        get() = requireArguments().getString(KEY_REQUEST_KEY)!!

    /**
     * Биндинг фрагмента (очищается в [onDestroyView]).
     */
    private var binding: CatalogScreensFragmentMarkedProductionTypeChoiceBinding? = null

    override fun createPresenter(): SelectionWindowContract.Presenter<SelectionWindowContract.View> = MarkedProductionTypePresenter()
    override fun getPresenterView() = this
    override fun inject() = Unit
    override fun getContentViewId() = R.id.catalog_screens_recycler_view
    override fun getShadowVisibilityDispatcher() = RecyclerViewVisibilityDispatcher()
    override fun hasHeader() = false
    override fun hasHeaderDivider() = false
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // Inflates straight into container (attachToRoot is true), using an inflater made by
        // cloneInThemeWrapper for this fragment's context, and keeps the binding for
        // onViewCreated.
        binding = CatalogScreensFragmentMarkedProductionTypeChoiceBinding.inflate(
            inflater.cloneInThemeWrapper(requireContext()),
            container,
            true,
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not held through the binding.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or a value of another type yields null, which is passed on as the
        // selected type.
        val issuedMarkEntityType: MarkedProductionType? = requireArguments().getSerializable(KEY_CHOICED_MARKED_PRODUCTION_TYPE) as? MarkedProductionType
        // The fragment itself is the ViewModel store owner, so the view model outlives view
        // recreation, while the widget follows viewLifecycleOwner. binding!! throws if
        // inflateContentView has not run before this point.
        MarkedProductionTypeWidgetFactoryImpl(
            this,
            issuedMarkEntityType,
            requireContext().applicationContext as Application,
            this.viewLifecycleOwner,
            binding!!.catalogScreensRecyclerView,
        ) { onClick(it) }.createWidget()
    }

    private fun onClick(result: MarkedProductionType?) {
        // A null result is still put under RESULT_KEY, so the receiver gets null from
        // extractResult, the same as for a missing key.
        val bundle = bundleOf(RESULT_KEY to result)
        parentFragmentManager.setFragmentResult(requestKey, bundle)
        // Unlike the retail fragment, a pick here also closes the selection window.
        closeWindow()
    }

    /**
     * Пресентер окна.
     */
    class MarkedProductionTypePresenter : SelectionWindowPresenter<SelectionWindowContract.View>() {
        override fun onDestroy() = Unit
    }

    /**
     * These key strings match those in MarkedProductionTypeChoiceRetailFragment, so either
     * extractResult can read either fragment's result bundle.
     */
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
        fun createInstance(requestKey: String, choicedType: MarkedProductionType?): MarkedProductionTypeChoiceFragment {
            val fragment = MarkedProductionTypeChoiceFragment()
            // The requestKey getter throws on a missing value, so this is where the key must be
            // set.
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
