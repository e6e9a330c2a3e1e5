/*
 * Shows a placeholder row on the add screen. The placeholder has a scanner image, a title and a
 * description taken from resources, and it is displayed in block mode.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewMode
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureContentStubBinding
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureContent

/**
 * Делегат заглушки для "Добавить экран. Контент"
 */
class DocNomenclatureContentStubDelegate :
    DataBindingAdapterDelegate<DocNomenclatureContent.Stub, WrhdocItemDocNomenclatureContentStubBinding>(
        R.layout.wrhdoc_item_doc_nomenclature_content_stub
    ) {

    override fun onBindViewHolder(
        item: DocNomenclatureContent.Stub,
        holder: DataBindingHolder<WrhdocItemDocNomenclatureContentStubBinding>
    ) {
        // The base bind runs first, and the stub view's content and mode are set after it.
        super.onBindViewHolder(item, holder)

        // The content is fixed and does not depend on the bound item.
        holder.binding.wrhdocStubView.setContent(
            ResourceImageStubContent(
                icon = R.drawable.wrhdoc_scanner_stub,
                messageRes = R.string.wrhdoc_add_stub_title,
                detailsRes = R.string.wrhdoc_add_stub_description
            )
        )
        holder.binding.wrhdocStubView.setMode(StubViewMode.BLOCK, false)
    }
}
