/*
 * Specialises DocumentItemsProvider for SpfDetailFactory. It follows the regular provider's
 * pattern and adds one value, printingFormPath, fixed when the provider is built. That path is
 * added to both argument wrappers. So every item list built from main details or from a Task gets
 * the same path.
 */
package ru.gardetra.sbis.document.impl.ui.document.items

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.impl.ui.document.factory.SpfDetailFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.SpfDetailFactory.DataArgs
import ru.gardetra.sbis.document.impl.ui.document.factory.SpfDetailFactory.MainDetailsArgs
import ru.gardetra.sbis.document.impl.ui.document.factory.SubDocsFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.list.view.item.Item

/**
 * printingFormPath is the only constructor parameter not passed on to the base class; it is kept
 * as a private property for the provider's lifetime.
 */
internal class SpfDocumentItemsProvider(
	detailFactory: SpfDetailFactory,
	subDocsFactory: SubDocsFactory,
	timelineComponent: TimelineComponent,
	linkedDocsComponent: LinkedDocsComponent,
	additionalFieldsComponent: AdditionalFieldsComponent,
	attachmentViewer: AttachmentCardListViewer,
	private val printingFormPath: String,
) : DocumentItemsProvider<SpfDetailFactory>(
	detailFactory,
	subDocsFactory,
	timelineComponent,
	linkedDocsComponent,
	additionalFieldsComponent,
	attachmentViewer) {

	/**
	 * Pairs the main details with the stored printing form path in MainDetailsArgs.
	 */
	override fun SpfDetailFactory.create(data: DocumentMainDetails): List<Item<*, *>> =
		create(MainDetailsArgs(data, printingFormPath))

	/**
	 * Pairs the full Task with the same printing form path in DataArgs.
	 */
	override fun SpfDetailFactory.create(data: Task): List<Item<*, *>> =
		create(DataArgs(data, printingFormPath))
}
