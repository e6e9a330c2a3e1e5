/*
 * Builds the display text for a face-list field: each face gets a name chosen by its type, and all
 * the names are joined into one spannable builder.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.base.ValueDescFactory
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Фабрика описателей значения поля типа [List<DocFace>].
 */
internal class FaceListValueDescFactory(
    private val openLinkController: OpenLinkController
) : ValueDescFactory<AdditionalItemModel.Field.FaceList, CharSequence> {

    /**
     * joinTo uses its default ", " separator, so an empty list gives an empty builder.
     */
    override fun createDesc(model: AdditionalItemModel.Field.FaceList): CharSequence =
        model.value.joinTo(buffer = SbisSpannableStringBuilder()) { describeFace(it) }

    /**
     * The when is used as a value with no else branch, so it must cover every FaceType entry.
     */
    private fun describeFace(value: DocFace): CharSequence =
        SbisSpannableStringBuilder(when (value.type) {
            // Private persons and departments show their full name, while contractors show their
            // short name.
            FaceType.PRIVATE_FACE, FaceType.DEPARTMENT -> value.fullName
            FaceType.CONTRACTOR -> value.shortName
        })
}
