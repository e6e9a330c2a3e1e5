/*
 * Defines the value types a document list filter can hold. Each is a data class that implements
 * the common DocumentFilterListDataTuple interface, so they can be handled together. Gson field
 * names come from SerializedName. Only Operation limits its variants through a sealed interface.
 */
package ru.gardetra.sbis.wrhdoc.domain

import com.google.gson.annotations.SerializedName

import java.util.Calendar
import java.util.UUID

interface DocumentFilterListDataTuple {

    data class DatePeriod(

        @SerializedName("from_date_source")
        val fromDateSource: Calendar,

        @SerializedName("to_date_source")
        val toDateSource: Calendar

    ) : DocumentFilterListDataTuple

    /**
     * Unlike Warehouse, Client and Phase, the numeric id here is serialized under the key id, not
     * original_id.
     */
    data class Organisation(

        @SerializedName("id")
        val originalId: Int,

        @SerializedName("uuid")
        val uuid: UUID,

        @SerializedName("title")
        val title: String

    ) : DocumentFilterListDataTuple

    /**
     * This is the only tuple whose title is nullable, and its originalId is a Long rather than an
     * Int.
     */
    data class Warehouse(

        @SerializedName("original_id")
        val originalId: Long,

        @SerializedName("uuid")
        val uuid: UUID,

        @SerializedName("title")
        val title: String?

    ) : DocumentFilterListDataTuple

    data class Client(

        @SerializedName("original_id")
        val originalId: Int,

        @SerializedName("uuid")
        val uuid: UUID,

        @SerializedName("title")
        val title: String

    ) : DocumentFilterListDataTuple

    /**
     * Identified by faceId under the key face_id instead of an original id.
     */
    data class Employee(

        @SerializedName("face_id")
        val faceId: Long,

        @SerializedName("uuid")
        val uuid: UUID,

        @SerializedName("title")
        val title: String

    ) : DocumentFilterListDataTuple

    /**
     * Being sealed, an operation filter is exactly one of the two nested variants: a list of
     * regulations, or a single regulation paired with a phase.
     */
    sealed interface Operation : DocumentFilterListDataTuple {

        data class RegulationList(

            @SerializedName("regulation_list")
            val list: List<Regulation>

        ) : DocumentFilterListDataTuple.Operation

        /**
         * Shares its name with the enclosing interface, so its supertype must be written fully
         * qualified.
         */
        data class Operation(

            @SerializedName("regulation")
            val regulation: Regulation,

            @SerializedName("phase")
            val phase: Phase

        ) : DocumentFilterListDataTuple.Operation
    }

    data class Regulation(

        @SerializedName("id")
        val originalId: Int,

        @SerializedName("uuid")
        val uuid: UUID,

        @SerializedName("title")
        val title: String,

        @SerializedName("parent_uuid")
        val parentUUID: UUID?

    ) : DocumentFilterListDataTuple

    data class Phase(

        @SerializedName("original_id")
        val originalId: Int,

        @SerializedName("uuid")
        val uuid: UUID,

        @SerializedName("title")
        val title: String

    ) : DocumentFilterListDataTuple


}
