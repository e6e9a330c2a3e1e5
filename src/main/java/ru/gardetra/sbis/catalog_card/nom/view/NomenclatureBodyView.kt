/*
 * A FrameLayout that inflates the nomenclature body layout once and binds it to a
 * NomenclatureBodyViewState. setData writes into whichever state is held at that moment.
 * setViewState swaps in the body state of a screen-level NomenclatureViewState and rebinds the
 * layout to it, so data set before the swap stays in the replaced state.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBodyBinding
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureBodyViewContract
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureBodyViewData
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Реализация [NomenclatureBodyViewContract], предназначенная для отображения основной информации о номенклатуре
 */
class NomenclatureBodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NomenclatureBodyViewContract {

    /**
     * ViewModel карточки.
     */
    private var bodyViewState = NomenclatureBodyViewState()

    /**
     * Биндинг контентной части
     */
    private val bodyBinding = CatalogCardItemBodyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        bodyBinding.viewModel = bodyViewState
    }

    override fun getView(): View = this

    override fun setData(data: NomenclatureBodyViewData) {
        // A new ResourceProvider is built from this view's context on each call.
        bodyViewState.setData(data, ResourceProvider(context))
    }

    fun setViewState(viewState: NomenclatureViewState) {
        bodyViewState = viewState.bodyViewState
        // Rebinding is needed because the binding still holds the previous state object.
        bodyBinding.viewModel = bodyViewState
    }

    /**
     * Класс для создание экземпляра [NomenclatureBodyView]
     */
    internal class Factory : NomenclatureBodyViewContract.Factory {

        /**
         * The view is built on the context returned by cloneInThemeWrapper, not on the caller's
         * context itself.
         */
        override fun createInstance(context: Context): NomenclatureBodyViewContract =
            NomenclatureBodyView(context.cloneInThemeWrapper())
    }
}
