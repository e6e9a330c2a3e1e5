package ru.gardetra.sbis.catalog_card

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutNomTypeVatRateBinding
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate

@RunWith(RobolectricTestRunner::class)
class NomenclatureTypeVatRateBindingTest {

    @Test
    fun `the type and VAT block of the card shows the VAT rate the user picks`() {
        val context = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
            R.layout.catalog_card_layout_nom_type_vat_rate, FrameLayout(context), true) as CatalogCardLayoutNomTypeVatRateBinding
        val state = NomenclatureBodyViewState()
        state.vatRate.set(NomenclatureVatRate.VT_20)
        binding.viewModel = state
        binding.executePendingBindings()
        val shown = binding.catalogCardVatRate.text.toString()
        state.vatRate.set(NomenclatureVatRate.VT_10)
        binding.executePendingBindings()

        assertEquals(context.getString(NomenclatureVatRate.VT_20.titleRes!!), shown)
        assertEquals(context.getString(NomenclatureVatRate.VT_10.titleRes!!), binding.catalogCardVatRate.text.toString())
    }
}
