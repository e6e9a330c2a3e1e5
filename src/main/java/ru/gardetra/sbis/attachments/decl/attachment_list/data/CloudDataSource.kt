package ru.gardetra.sbis.attachments.decl.attachment_list.data

import android.os.Parcelable

/**
 * Источник данных для представления в облаке.
 */
sealed class CloudDataSource : Parcelable {

    /**
     * Идентификатор ресурса в облаке.
     */
    abstract val id: String
}
