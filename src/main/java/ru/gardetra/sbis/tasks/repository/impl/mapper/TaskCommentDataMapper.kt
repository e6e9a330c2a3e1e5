/*
 * Converts a task comment between the generated CommentAndFaceOnPassage and TaskCommentData in
 * both directions. The outer class reads the generated form, and the nested ToController builds it
 * back. Each direction copies the text and author fields as they are. It hands the color, the
 * person decoration and the attachments to child mappers, which are created once per mapper
 * instance and reused on every call. The two map methods mirror each other field for field, so a
 * field added to one side needs adding to the other.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FaceDecorationMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FileInfoMapper
import ru.gardetra.sbis.tasks.generated.CommentAndFaceOnPassage

/**
 * Маппер информации о комментарии к задаче на [TaskCommentData].
 */
internal class TaskCommentDataMapper : BaseMapper<CommentAndFaceOnPassage, TaskCommentData>() {

    private val colorMapper = TasksColorMapper()
    private val faceDecorationMapper = FaceDecorationMapper()
    private val fileInfoMapper = FileInfoMapper()

    override fun map(it: CommentAndFaceOnPassage): TaskCommentData {
        // The decoration goes through ?.let, so a null personDecoration stays null and never
        // reaches the decoration mapper. The color and every attachment always pass through their
        // mappers, and the attachment list keeps its order and size.
        return TaskCommentData(
            comment = it.comment,
            commentColor = colorMapper(it.commentColor),
            uuid = it.uuid,
            surname = it.surname,
            name = it.name,
            photoId = it.photoId,
            url = it.url,
            decoration = it.personDecoration?.let { faceDecorationMapper(it) },
            dontShow = it.dontShow,
            attachList = it.attachList.map(fileInfoMapper)
        )
    }
    
    /**
     * Маппер информации о комментарии к задаче [TaskCommentData] на [CommentAndFaceOnPassage].
     */
    internal class ToController : BaseMapper<TaskCommentData, CommentAndFaceOnPassage>() {

        private val colorMapper = TasksColorMapper.ToController()
        private val faceDecorationMapper = FaceDecorationMapper.ToController()
        private val fileInfoMapper = FileInfoMapper.ToController()

        override fun map(it: TaskCommentData): CommentAndFaceOnPassage {
            // Only the decoration is named differently here: decoration on this side,
            // personDecoration on the generated side. Attachments are collected into a new
            // ArrayList.
            return CommentAndFaceOnPassage(
                comment = it.comment,
                commentColor = colorMapper(it.commentColor),
                dontShow = it.dontShow,
                uuid = it.uuid,
                surname = it.surname,
                name = it.name,
                photoId = it.photoId,
                url = it.url,
                personDecoration = it.decoration?.let { faceDecorationMapper(it) },
                attachList = it.attachList.mapTo(ArrayList(), fileInfoMapper)
            )
        }
    }
}
