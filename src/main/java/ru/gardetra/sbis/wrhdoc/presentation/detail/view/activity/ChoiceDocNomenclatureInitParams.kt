package ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity

import kotlinx.parcelize.Parcelize

import android.annotation.SuppressLint
import android.os.Parcelable

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.ChoiceType

/**
 * Параметры инициализации экрана ChoiceDocNomenclatureActivity
 *
 */
@SuppressLint("ParcelCreator")
@Parcelize
class ChoiceDocNomenclatureInitParams(
        val documentType: DocumentType,
        val barcode: String,
        val items: List<ChoiceDocNomenclatureVm>,
        @ChoiceType
        val choiceType: Int,
        val availableShowCost: Boolean,
        val availableViewingBalances: Boolean,
) : Parcelable
