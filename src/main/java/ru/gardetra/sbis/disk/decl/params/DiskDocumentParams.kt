package ru.gardetra.sbis.disk.decl.params

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.disk.decl.documentparams.DocumentLocalIds
import ru.gardetra.sbis.disk.decl.documentparams.DocumentParams
import ru.gardetra.sbis.disk.decl.documentparams.DocumentVersionParams

/** Параметры документа. */
@Parcelize
class DiskDocumentParams @JvmOverloads constructor(
        /** Идентификатор элемента (папка, краткий вид документа или полный). */
        val id: String,
        /** Параметры версии документа. */
        val versionParams: DocumentVersionParams?,
        val name: String,
        val attributes: DocumentParams.Attributes,
        val localIds: DocumentLocalIds? = null
) : Parcelable
