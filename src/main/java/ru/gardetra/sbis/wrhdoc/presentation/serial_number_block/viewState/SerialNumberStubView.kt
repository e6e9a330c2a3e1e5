package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Заглушка блока серийных номеров для распаковки.
 */
class SerialNumberStubView(
        private val resourceProvider: ResourceProvider,
        private val documentType: DocumentType,
        private val clickableDescriptionEnabled: Boolean,
        private val onClickScanStubView: () -> Unit
) {
    /**
     * Контент заглушки.
     */
    fun getContent(): ResourceImageStubContent = ResourceImageStubContent(
            icon = R.drawable.wrhdoc_unpacking_stub,
            message = "${resourceProvider.getString(R.string.wrhdoc_unpackage_stub_text)}${if (documentType == DocumentType.RELEASE_ACT) " ${resourceProvider.getString(R.string.wrhdoc_unpackage_act_release_stub_text)}" else ""}",
            details = null,
            actions = if (clickableDescriptionEnabled) mapOf(R.string.wrhdoc_add_opening_description_clickable_1 to onClickScanStubView) else emptyMap()
    )

}
