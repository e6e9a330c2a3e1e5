/*
 * Describes one image of a nomenclature; all fields are nullable.
 */
package ru.gardetra.sbis.catalog.generated

/**
 * Изображение номенклатуры.
 */
class ImageInfo(
    var imageId: String?,
    var isDeletable: Boolean?,
    var fullUrl: String?,
    var title: String?
) {

    /**
     * Every field starts null.
     */
    constructor() : this(null, null, null, null)

    override fun toString(): String = "ImageInfo{imageId=$imageId,isDeletable=$isDeletable,fullUrl=$fullUrl,title=$title}"
}
