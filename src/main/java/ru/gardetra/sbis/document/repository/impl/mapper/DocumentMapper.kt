/*
 * Converts the generated docflow Document into the domain Document and back, field by field, and
 * hands nested values to dedicated child mappers. Each direction keeps its own set of child
 * mappers as fields, created once per instance and reused for every call. Nullable nested parts go
 * through ?.run, so a missing part stays null instead of being mapped, while state and
 * commentColor are mapped on every call. The reverse direction also builds fresh HashMap and
 * ArrayList instances for the generated model's collections.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.document.decl.data.Document

/**
 * Маппер модели документа.
 *
 * @see Document
 */
internal class DocumentMapper : BaseMapper<ru.gardetra.sbis.docflow.generated.Document, Document>() {

    /**
     * Forward child mappers, one per nested type. They live as long as this mapper, so a single
     * map call allocates none of them.
     */
    private val markTypeMapper = DocumentMarkTypeMapper()
    private val docFlowStateMapper = DocFlowStateMapper()
    private val mainInfoMapper = MainInfoMapper()
    private val permissionsMapper = DocumentPermissionsMapper()
    private val postingMapper = DocumentPostingMapper()
    private val extensionFlagsMapper = DocumentExtensionFlagsMapper()
    private val printFormMapper = DocumentPrintFormMapper()
    private val extensionStatesMapper = DocumentExtensionStatesMapper()
    private val commentColorMapper = DocumentCommentColorMapper()
    
    /**
     * The generated type is written with its full package name because the domain Document is
     * imported under the same simple name. Renames here are subType to subtype, dRFlags to
     * extensionFlags, printFormId to printForm and dRStates to extensionStates. Marks are rebuilt
     * with associate: each key goes through the mark-type mapper and keeps its checked value.
     * Because that mapper is one-to-one, keys never collide, so {RED=true, PLUS=false} stays two
     * entries. params, changedFields and visibleAddFields are passed on as the source returns
     * them, without a copy.
     */
    override fun map(it: ru.gardetra.sbis.docflow.generated.Document) = Document(
        docId = it.docId,
        cloudId = it.cloudId,
        uuid = it.uuid,
        folder = it.folder,
        folderExtId = it.folderExtId,
        isFolder = it.isFolder,
        isRead = it.isRead,
        regulation = it.regulation,
        type = it.type,
        subtype = it.subType,
        number = it.number,
        date = it.date,
        deleted = it.deleted,
        catalog = it.catalog,
        responsible = it.responsible,
        department = it.department,
        ourOrg = it.ourOrg,
        face1 = it.face1,
        face2 = it.face2,
        face3 = it.face3,
        author = it.author,
        marks = it.marks.entries.associate { (type, checked) ->
            markTypeMapper.invoke(type) to checked
        },
        params = it.params,
        title = it.title,
        creationDate = it.creationDate,
        state = docFlowStateMapper.invoke(it.state),
        docState = it.docState?.run(docFlowStateMapper::invoke),
        signingState = it.signingState?.run(docFlowStateMapper::invoke),
        syncState = it.syncState,
        flags = it.flags,
        extId = it.extId,
        comment = it.comment,
        commentColor = commentColorMapper.invoke(it.commentColor),
        sum = it.sum,
        summ = it.summ,
        currencySum = it.currencySum,
        term = it.term,
        changedFields = it.changedFields,
        mainInfo = it.mainInfo?.run(mainInfoMapper::invoke),
        permissions = it.permissions?.run(permissionsMapper::invoke),
        posting = it.posting?.run(postingMapper::invoke),
        currencyCode = it.currencyCode,
        activeEvent = it.activeEvent,
        addFields = it.addFields,
        visibleAddFields = it.visibleAddFields,
        extensionFlags = it.dRFlags?.run(extensionFlagsMapper::invoke),
        printForm = it.printFormId?.run(printFormMapper::invoke),
        extensionStates = it.dRStates?.run(extensionStatesMapper::invoke),
        objectNameForView = it.objectNameForView
    )

    /**
     * Обратный маппер.
     */
    class ToController : BaseMapper<Document, ru.gardetra.sbis.docflow.generated.Document>() {
        // Reverse child mappers, the ToController counterparts of the forward set, created once
        // per instance like those above.
        private val markTypeMapper = DocumentMarkTypeMapper.ToController()
        private val docFlowStateMapper = DocFlowStateMapper.ToController()
        private val mainInfoMapper = MainInfoMapper.ToController()
        private val permissionsMapper = DocumentPermissionsMapper.ToController()
        private val postingMapper = DocumentPostingMapper.ToController()
        private val extensionFlagsMapper = DocumentExtensionFlagsMapper.ToController()
        private val printFormMapper = DocumentPrintFormMapper.ToController()
        private val extensionStatesMapper = DocumentExtensionStatesMapper.ToController()
        private val commentColorMapper = DocumentCommentColorMapper.ToController()

        // marks goes into a new HashMap through associateTo, and params, changedFields and
        // visibleAddFields are copied into new HashMap and ArrayList instances. Later membership
        // changes to the domain collections therefore do not reach the generated object, though
        // addFields is still passed as is. A null mainInfo, permissions, posting, extensionFlags,
        // printForm, extensionStates, docState or signingState yields null on the generated side.
        override fun map(it: Document) = ru.gardetra.sbis.docflow.generated.Document(
            docId = it.docId,
            cloudId = it.cloudId,
            uuid = it.uuid,
            folder = it.folder,
            folderExtId = it.folderExtId,
            isFolder = it.isFolder,
            isRead = it.isRead,
            regulation = it.regulation,
            type = it.type,
            subType = it.subtype,
            number = it.number,
            date = it.date,
            deleted = it.deleted,
            catalog = it.catalog,
            responsible = it.responsible,
            department = it.department,
            ourOrg = it.ourOrg,
            face1 = it.face1,
            face2 = it.face2,
            face3 = it.face3,
            author = it.author,
            marks = it.marks.entries.associateTo(HashMap()) { (type, checked) ->
                markTypeMapper.invoke(type) to checked
            },
            params = HashMap(it.params),
            title = it.title,
            creationDate = it.creationDate,
            state = docFlowStateMapper.invoke(it.state),
            docState = it.docState?.run(docFlowStateMapper::invoke),
            signingState = it.signingState?.run(docFlowStateMapper::invoke),
            syncState = it.syncState,
            flags = it.flags,
            extId = it.extId,
            comment = it.comment,
            commentColor = commentColorMapper.invoke(it.commentColor),
            sum = it.sum,
            summ = it.summ,
            currencySum = it.currencySum,
            term = it.term,
            changedFields = ArrayList(it.changedFields),
            mainInfo = it.mainInfo?.run(mainInfoMapper::invoke),
            permissions = it.permissions?.run(permissionsMapper::invoke),
            posting = it.posting?.run(postingMapper::invoke),
            currencyCode = it.currencyCode,
            activeEvent = it.activeEvent,
            addFields = it.addFields,
            visibleAddFields = ArrayList(it.visibleAddFields),
            dRFlags = it.extensionFlags?.run(extensionFlagsMapper::invoke),
            printFormId = it.printForm?.run(printFormMapper::invoke),
            dRStates = it.extensionStates?.run(extensionStatesMapper::invoke),
            objectNameForView = it.objectNameForView
        )
    }
}
