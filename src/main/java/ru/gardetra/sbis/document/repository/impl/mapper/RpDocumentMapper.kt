/*
 * Converts a generated docflow RpDocument into the domain RpDocument and back by handing each
 * nested part to a dedicated child mapper. The forward map and the nested ToController follow the
 * same field layout. A nullable single part is mapped only when present and otherwise stays null.
 * Lists are converted element by element, so an empty list stays empty. Each direction creates its
 * own child mappers once per mapper instance and reuses them for every call.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.RpDocument

internal class RpDocumentMapper : BaseMapper<RpDocument, ru.gardetra.sbis.document.decl.data.RpDocument>() {

    /** Маппер документа */
    private val documentMapper = DocumentMapper()
    /** Маппер типа документа */
    private val rpDocumentTypeMapper = RpDocumentTypeMapper()
    /** Маппер регламента */
    private val regulationMapper = RegulationMapper()
    /** Маппер лица */
    private val faceMapper = FaceMapper()
    /** Маппер дополнительных полей */
    private val additionalFieldsMapper = AdditionalFieldsMapper()
    /** Маппер события */
    private val eventInfoMapper = EventInfoMapper()
    /** Маппер файла */
    private val fileInfoMapper = FileInfoMapper()
    /** Маппер базового документа */
    private val baseDocumentMapper = BaseDocumentMapper()

    /**
     * The document part is mapped unconditionally, while every other single part goes through let
     * and is skipped when null. Some names change on the way: face1Face becomes face1,
     * linkedDocument becomes baseDocs and reminderEvent becomes reminder. One faceMapper serves
     * seven single faces plus linksFaces, and one eventInfoMapper serves activeEvents, prevEvents,
     * approvalEvents and the reminder. The three boolean flags are copied unchanged.
     */
    override fun map(it: RpDocument) = ru.gardetra.sbis.document.decl.data.RpDocument(
        document = documentMapper(it.doc),
        type = it.type?.let(rpDocumentTypeMapper),
        regulation = it.regulation?.let(regulationMapper),
        responsibleFace = it.responsibleFace?.let(faceMapper),
        departmentFace = it.departmentFace?.let(faceMapper),
        ourOrgFace = it.ourOrgFace?.let(faceMapper),
        face1 = it.face1Face?.let(faceMapper),
        face2 = it.face2Face?.let(faceMapper),
        face3 = it.face3Face?.let(faceMapper),
        authorFace = it.authorFace?.let(faceMapper),
        additionalFields = it.additionalFields?.let(additionalFieldsMapper),
        activeEvents = it.activeEvents.map(eventInfoMapper),
        files = it.files.map(fileInfoMapper),
        isSendingToContractor = it.isSendingToContractor,
        isStartingDocflow = it.isStartingDocflow,
        canExecutePassage = it.canExecutePassage,
        linksFaces = it.linksFaces.map(faceMapper),
        prevEvents = it.prevEvents.map(eventInfoMapper),
        baseDocs = it.linkedDocument.map(baseDocumentMapper),
        approvalEvents = it.approvalEvents.map(eventInfoMapper),
        reminder = it.reminderEvent?.let(eventInfoMapper)
    )

    /** Обратный маппер в модель контроллера */
    internal class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.RpDocument, RpDocument>() {

        // Reverse counterparts of the forward child mappers, paired one to one with the fields of
        // the outer class.
        private val documentMapper = DocumentMapper.ToController()
        private val rpDocumentTypeMapper = RpDocumentTypeMapper.ToController()
        private val regulationMapper = RegulationMapper.ToController()
        private val faceMapper = FaceMapper.ToController()
        private val additionalFieldsMapper = AdditionalFieldsMapper.ToController()
        private val eventInfoMapper = EventInfoMapper.ToController()
        private val fileInfoMapper = FileInfoMapper.ToController()
        /** Маппер базового документа */
        private val baseDocumentMapper = BaseDocumentMapper.ToController()

        // The generated constructor is filled by position, so this argument order must match its
        // parameter order exactly. Adding or reordering a field means editing both directions.
        // Lists are collected with mapTo into fresh ArrayList instances, so the generated object
        // never holds a list from the domain model. For example, two domain files become a new
        // two-element ArrayList of converted file infos.
        override fun map(it: ru.gardetra.sbis.document.decl.data.RpDocument) = RpDocument(
            documentMapper(it.document),
            it.type?.let(rpDocumentTypeMapper),
            it.regulation?.let(regulationMapper),
            it.responsibleFace?.let(faceMapper),
            it.departmentFace?.let(faceMapper),
            it.ourOrgFace?.let(faceMapper),
            it.face1?.let(faceMapper),
            it.face2?.let(faceMapper),
            it.face3?.let(faceMapper),
            it.authorFace?.let(faceMapper),
            it.additionalFields?.let(additionalFieldsMapper),
            it.activeEvents.mapTo(ArrayList(), eventInfoMapper),
            it.files.mapTo(ArrayList(), fileInfoMapper),
            it.isSendingToContractor,
            it.isStartingDocflow,
            it.canExecutePassage,
            it.linksFaces.mapTo(ArrayList(), faceMapper),
            it.prevEvents.mapTo(ArrayList(), eventInfoMapper),
            it.baseDocs.mapTo(ArrayList(), baseDocumentMapper),
            it.approvalEvents.mapTo(ArrayList(), eventInfoMapper),
            it.reminder?.let(eventInfoMapper)
        )

    }
}
