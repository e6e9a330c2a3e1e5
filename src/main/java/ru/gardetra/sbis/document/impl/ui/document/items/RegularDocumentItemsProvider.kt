/*
 * Binds the generic DocumentItemsProvider to RegularDetailFactory. Every constructor dependency
 * goes straight to the base class unchanged. The two create overloads adapt each input type,
 * DocumentMainDetails or Task, to the argument wrapper the factory expects. They are extension
 * functions on the factory, so the inner call runs on the factory receiver with the wrapped
 * argument.
 */
package ru.gardetra.sbis.document.impl.ui.document.items

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.impl.ui.document.factory.RegularDetailFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.RegularDetailFactory.DataArgs
import ru.gardetra.sbis.document.impl.ui.document.factory.RegularDetailFactory.MainDetailsArgs
import ru.gardetra.sbis.document.impl.ui.document.factory.SubDocsFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.list.view.item.Item

/**
 * Adds no state of its own, unlike the Spf variant, which also keeps a printing form path.
 */
internal class RegularDocumentItemsProvider(
	detailFactory: RegularDetailFactory,
	subDocsFactory: SubDocsFactory,
	timelineComponent: TimelineComponent,
	linkedDocsComponent: LinkedDocsComponent,
	additionalFieldsComponent: AdditionalFieldsComponent,
	attachmentViewer: AttachmentCardListViewer
) : DocumentItemsProvider<RegularDetailFactory>(
	detailFactory,
	subDocsFactory,
	timelineComponent,
	linkedDocsComponent,
	additionalFieldsComponent,
	attachmentViewer) {

	/**
	 * Wraps the main details alone in MainDetailsArgs and returns whatever item list the factory
	 * builds.
	 */
	override fun RegularDetailFactory.create(data: DocumentMainDetails): List<Item<*, *>> =
		create(MainDetailsArgs(data))

	/**
	 * Wraps the full Task in DataArgs; the same factory handles both inputs through its two
	 * argument types.
	 */
	override fun RegularDetailFactory.create(data: Task): List<Item<*, *>> =
		create(DataArgs(data))
}
