/*
 * Models a task's executors as either a list of faces or at most one face, and turns each form
 * into the matching repository executor type. The list form converts through toListUuids, which
 * maps toList to UUIDs; the single-face form reads its face's uuid directly.
 */
package ru.gardetra.sbis.tasks.create.draft.cache

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.repository.DocumentRepository

/**
 * DTO, обобщающий исполнителей задания
 */
sealed class CardDraftExecutors: Parcelable {
    abstract fun isEmpty(): Boolean

    fun isNotEmpty() = !isEmpty()

    abstract fun toList(): List<Face>

    /**
     * Throws if any face has a null uuid; an empty list gives an empty result.
     */
    fun toListUuids(): List<UUID> = toList().map { it.uuid!! }

    /**
     * Исполнители не обладают признаком "сменщик"
     */
    @Parcelize
    data class NonContractor(val data: List<Face>) : CardDraftExecutors() {
        override fun isEmpty() = data.isEmpty()

        override fun toList(): List<Face> = data

        override fun toDocumentExecutors(): DocumentRepository.Executors.NonContractor {
            return DocumentRepository.Executors.NonContractor(toListUuids())
        }
    }

    /**
     * Исполнители обладают признаком "сменщик"
     */
    @Parcelize
    data class Contractor(val data: Face?): CardDraftExecutors() {
        override fun isEmpty() = data == null

        /**
         * Gives an empty list when data is null, otherwise a one-element list.
         */
        override fun toList(): List<Face> = listOfNotNull(data)

        override fun toDocumentExecutors(): DocumentRepository.Executors.Contractor {
            // Throws when isEmpty() is true or the face has no uuid.
            return DocumentRepository.Executors.Contractor(data?.uuid!!)
        }
    }

    abstract fun toDocumentExecutors(): DocumentRepository.Executors
}
