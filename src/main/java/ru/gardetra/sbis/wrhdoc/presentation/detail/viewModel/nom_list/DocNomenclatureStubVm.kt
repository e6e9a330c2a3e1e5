/*
 * Chooses the stub shown when a document's nomenclature list is empty or cannot be displayed. The
 * content getter is recomputed on every read. It first checks whether emptyData is Empty, then
 * whether editing is on, then the document type, camera and FNS flags. Every other path hands
 * emptyData to toStorekeeperStubCase with the template title as the message override. The click
 * handlers are wired only into the opening-document stub. isLargeComment repeats the
 * Empty-and-opening test but ignores scanEdit, so it can also be true in view mode, where the
 * delegated stub is shown.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import android.annotation.SuppressLint
import android.content.Context
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.buildRangesByIntKey
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.host.isOpening

/** Модель состояния списка номенклатуры для отображения заглушки. */
data class DocNomenclatureStubVm(
    val emptyData: ViewModelArch.EmptyData,
    /** Признак режима создания и редактирования номенклатуры. */
    val scanEdit: Boolean,
    /** [Context]. */
    @SuppressLint("StaticFieldLeak")
    val appContext: Context,
    /** Тип документа. */
    val documentType: DocumentType?,
    /** Доступно сканирование. */
    val hasCamera: Boolean,
    /** Отправляемый в ФНС – финансовый документ. */
    val hasSendFns: Boolean,
    /** Обработчик кликов по кнопке получения номенклатуры из сканера. */
    val onClickScan: () -> Unit,
    /** Обработчик кликов по кнопке выбора бочек номенклатуры из каталога. */
    val onClickChoiceKeg: () -> Unit,
) {

    /** Контент заглушки. */
    val content: StubViewContent
        get() {
            // Both delegating branches use this, so view mode and non-Empty states show the same
            // title override.
            val templateTitle = R.string.wrhdoc_nom_template_title_text
            // Only Empty gets custom stubs. In every delegating branch the !! throws if
            // toStorekeeperStubCase returns null, and that happens at the moment content is read.
            return when (emptyData) {
                is ViewModelArch.EmptyData.Empty -> {
                    // In editing mode an opening document gets clickable ranges in its
                    // description. With a camera, both the scan phrase and the keg-choice phrase
                    // are linked; without one, only the keg-choice phrase is.
                    if (scanEdit) {
                        // Режим создания и редактирования номенклатуры
                        if (documentType != null && documentType.isOpening) {
                            // При пустом списке предлагаем сканер бочек или найти вручную
                            ResourceImageStubContent(
                                icon = R.drawable.wrhdoc_opening_stub,
                                detailsRes = R.string.wrhdoc_add_opening_description,
                                actions = buildRangesByIntKey(if (hasCamera) mapOf(
                                    R.string.wrhdoc_add_opening_description_clickable_1 to onClickScan,
                                    R.string.wrhdoc_add_opening_description_clickable_2 to onClickChoiceKeg
                                ) else mapOf(
                                    R.string.wrhdoc_add_opening_description_clickable_2 to onClickChoiceKeg
                                ))
                            )
                        } else {
                            // A null documentType also reaches here, so documents of unknown type
                            // sent to FNS get this stub as well.
                            if (hasSendFns) {
                                // Reuses the NO_FILES case icon with its own title and
                                // description, and has no actions.
                                ResourceImageStubContent(
                                    icon = StubViewCase.NO_FILES.iconRes,
                                    messageRes = R.string.wrhdoc_send_fns_stub_title,
                                    detailsRes = R.string.wrhdoc_send_fns_stub_description
                                )
                            } else {
                                // Fallback for editing a non-opening document that is not sent to
                                // FNS; it has no actions.
                                ResourceImageStubContent(
                                    icon = R.drawable.wrhdoc_scanner_stub,
                                    messageRes = R.string.wrhdoc_add_stub_title,
                                    detailsRes = R.string.wrhdoc_add_stub_description
                                )
                            }
                        }
                    } else {
                        // Режим просмотра
                        emptyData.toStorekeeperStubCase(appContext, StorekeeperOverrideStubCaseData(messageRes = templateTitle))!!
                    }
                }
                else -> emptyData.toStorekeeperStubCase(appContext, StorekeeperOverrideStubCaseData(messageRes = templateTitle))!!
            }
        }

    /** Признак необходимости вывода многострочного описания заглушки. */
    val isLargeComment: Boolean
        get() = emptyData is ViewModelArch.EmptyData.Empty && documentType != null && documentType.isOpening
}
