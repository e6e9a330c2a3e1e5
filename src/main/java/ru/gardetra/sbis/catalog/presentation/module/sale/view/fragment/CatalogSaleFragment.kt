/*
 * Shows sale nomenclature and folders in a catalog list, building its DI component from fragment
 * arguments and adding a floating bar with cart and payment buttons. newInstance packs the
 * arguments and injectDi reads them back, then drops the new-cart flag. onViewCreated builds the
 * bar and subscribes to two view model streams. createAdapterDelegates registers a nomenclature
 * delegate and a folder delegate under free view types in the adapter's shared delegates manager.
 */
package ru.gardetra.sbis.catalog.presentation.module.sale.view.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.catalog.CatalogComponentProvider
import ru.gardetra.sbis.catalog.presentation.module.base.list.view.fragment.BaseCatalogFragment
import ru.gardetra.sbis.catalog.presentation.module.sale.contract.CatalogSaleContract
import ru.gardetra.sbis.catalog.presentation.module.sale.view.adapter.NomenclatureSaleFolderAdapterDelegate
import ru.gardetra.sbis.catalog.presentation.module.sale.view.adapter.NomenclatureChoiceCountAdapterDelegate
import ru.gardetra.sbis.catalog.presentation.module.sale.viewModel.CatalogSaleNomenclatureVm
import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegatesManager
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.view_ext.FloatingButtonsBar

/**
 * Фрагмент просмотра номенклатуры и папок на продажу.
 */
class CatalogSaleFragment : BaseCatalogFragment<CatalogSaleContract.ViewModel>() {

    override fun injectDi() {
        val arguments = requireArguments()
        // The `!!` throws if the fragment was created without DATA_PARAMS, so arguments must come
        // from newInstance.
        val dataParams: CatalogFeature.CatalogListDataParams =
            arguments.getParcelable<CatalogFeature.CatalogListDataParams>("DATA_PARAMS")!!

        // getBoolean returns false when the key is absent, which is the case once the flag has
        // been removed below.
        val newCart = arguments.getBoolean("NEW_CART")
        val viewConfig: CatalogFeature.CatalogListViewConfig =
            arguments.getParcelable<CatalogFeature.CatalogListViewConfig>("VIEW_CONFIG")!!

        CatalogComponentProvider
            .get(requireContext())
            .presentationCatalogSaleComponentBuilder()
            .with(this)
            .dataParams(dataParams)
            .viewConfig(viewConfig)
            .newCart(newCart)
            .build()
            .also { component ->
                component.inject(this)
                // The component supplies the barcode handler stored in the inherited
                // barcodeReceiveHandler field.
                barcodeReceiveHandler = component.barcodeReceiveHandler()
            }

        // обнуляем признак "нового чека"
        arguments.remove("NEW_CART")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // зависимые кнопки
        val buttonsContainer = FloatingButtonsBar(requireContext()).apply { visible(false) }
        // The cart button starts with no text; updateCartButton sets it once nomenclatureInCart
        // emits.
        val cardButton = FloatingButtonsBar.FloatingTextButton(null, false, ::onCardButtonClick)
        buttonsContainer.addButton(cardButton)

        val paymentButton = FloatingButtonsBar.FloatingTextButton(getString(R.string.catalog_common_payment_label), true, ::onPaymentButtonClick)
        buttonsContainer.addButton(paymentButton)
        // binding must be non-null here or `!!` throws; the bar spans the full width and is pinned
        // to the parent's bottom.
        binding!!.catalogLayout.addView(
            buttonsContainer,
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                .apply {
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
        )

        // ViewModel
        viewModel.updateNomenclature.observe(viewLifecycleOwner) { updateNomenclature(it) }
        // Each emission of the cart value relabels the cart button and shows or hides the whole
        // bar.
        viewModel.nomenclatureInCart.observe(viewLifecycleOwner) { updateCartButton(cardButton, buttonsContainer, it) }
    }

    private fun onPaymentButtonClick(view: View) {
        viewModel.onPaymentClick()
    }

    private fun onCardButtonClick(view: View) {
        viewModel.onCardClick()
    }

    private fun updateNomenclature(updated: Pair<Int, CatalogSaleNomenclatureVm>) {
        // first is the item position and second is the replacement item; if the adapter is null
        // the update is skipped.
        adapter?.updateItem(updated.first, updated.second, Unit)
    }

    private fun updateCartButton(button: FloatingButtonsBar.FloatingTextButton, container: FloatingButtonsBar, nomenclaturePrice: Int) {
        // The value is formatted into the basket label, so the button shows the number that
        // arrives from the view model.
        button.text = getString(R.string.catalog_common_basket_label, nomenclaturePrice)
        // The bar, including the payment button, is visible only for a non-zero value: 0 hides it,
        // 3 shows it.
        container.visible(nomenclaturePrice != 0)
    }

    override fun createAdapterDelegates(adapter: PagingBindableAdapter) {
        // тип представления 0 и число view этого типа в пуле переиспользования
        val recycledPool = 0 to 16
        // Lets up to 16 recycled views of view type 0 stay in the pool.
        recyclerView.recycledViewPool.setMaxRecycledViews(recycledPool.first, recycledPool.second)

        val nomenclatureDelegate: AdapterDelegate<CatalogSaleNomenclatureVm> = NomenclatureChoiceCountAdapterDelegate(
            viewModel::viewState,
            viewModel::onNomenclatureClick,
            viewModel::onNomenclaturePlusClick,
            viewModel::onNomenclatureMinusClick
        )
        // The nomenclature delegate and the folder delegate below register in the same
        // adapter.delegatesManager.
        val nomenclatureManager: AdapterDelegatesManager = adapter.delegatesManager
        // первый свободный тип представления
        var nomenclatureViewType = nomenclatureManager.delegates.size()
        // The search starts at the current count and steps past taken keys: with keys 0 and 1 it
        // picks 2, and with keys 0 and 2 it skips 2 and picks 3.
        while (nomenclatureManager.delegates.get(nomenclatureViewType) != null) {
            nomenclatureViewType++
        }
        nomenclatureManager.delegates.put(nomenclatureViewType, nomenclatureDelegate)
        // typeClazz is set to the item class that this delegate takes.
        nomenclatureDelegate.typeClazz = CatalogSaleNomenclatureVm::class.java

        val folderDelegate: AdapterDelegate<CatalogItemData> = NomenclatureSaleFolderAdapterDelegate(viewModel::clickFolder)
        val folderManager: AdapterDelegatesManager = adapter.delegatesManager
        // This runs after the nomenclature delegate is added, so the count has grown and the
        // folder delegate gets a different key.
        var folderViewType = folderManager.delegates.size()
        while (folderManager.delegates.get(folderViewType) != null) {
            folderViewType++
        }
        folderManager.delegates.put(folderViewType, folderDelegate)
        folderDelegate.typeClazz = CatalogItemData::class.java
    }

    companion object {
        /**
         * Создаёт экземпляр фрагмента
         * @param dataParams параметры, по которым будет открыт каталог
         * @param viewConfig конфигурация view каталога
         * @param showBackBtn признак необходимости показывать кнопку "назад" в тулбаре
         */
        fun newInstance(dataParams: CatalogFeature.CatalogListDataParams,
                        viewConfig: CatalogFeature.CatalogListViewConfig,
                        showBackBtn: Boolean?) =

            CatalogSaleFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("DATA_PARAMS", dataParams)
                    // SHOW_BACK_BTN is stored only when a value is passed, so null leaves the key
                    // absent.
                    showBackBtn?.let { putBoolean("SHOW_BACK_BTN", it) }

                    // Only a catalog opened without a parent folder is marked as a new cart;
                    // injectDi reads this flag once and removes it.
                    if (dataParams.parentFolder == null) {
                        putBoolean("NEW_CART", true)
                    }

                    putParcelable("VIEW_CONFIG", viewConfig)
                }
            }
    }
}
