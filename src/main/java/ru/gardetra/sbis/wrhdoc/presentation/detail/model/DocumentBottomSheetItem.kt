package ru.gardetra.sbis.wrhdoc.presentation.detail.model

import com.mikepenz.iconics.typeface.IIcon
import ru.gardetra.sbis.design.CbucIcon
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.model.DocOption

/**
 * Пункты меню документа.
 *
 * @property title - Наименование пункта
 * @property icon - Иконка пункта
 * @property iconColor - Цвет иконки пункта
 */
enum class DocumentBottomSheetItem(
    override val title: Int,
    override val icon: IIcon,
    override val iconColor: Int = ru.gardetra.sbis.design.R.color.text_color_accent_1
) : DocOption {

    /** Отправить */
    SEND(R.string.wrhdoc_bottom_sheet_item_send, SbisMobileIcon.Icon.smi_Sent2),

    /** Провести */
    POST(R.string.wrhdoc_bottom_sheet_item_post, SbisMobileIcon.Icon.smi_Successful),

    /** Разгонка */
    OPENING(R.string.wrhdoc_bottom_sheet_item_opening, SbisMobileIcon.Icon.smi_Unpack),

    /** Отменить проведение */
    CANCEL_POSTING(R.string.wrhdoc_bottom_sheet_item_cancel_posting, SbisMobileIcon.Icon.smi_Undo),

    /** Реквизиты */
    REQUISITES(R.string.wrhdoc_bottom_sheet_item_requisites, SbisMobileIcon.Icon.smi_information),

    /** Открыть в браузере */
    SHOW_IN_BROWSER(R.string.wrhdoc_bottom_sheet_item_browser, SbisMobileIcon.Icon.smi_OpenInAnotherApp),

    /** QR-код */
    SHOW_QR_CODE(R.string.wrhdoc_bottom_sheet_item_qr, SbisMobileIcon.Icon.smi_QRCode),

    /** Хронология */
    TIMELINE(R.string.wrhdoc_bottom_sheet_item_timeline, SbisMobileIcon.Icon.smi_ListView),

    /** Распознать */
    PARSE(R.string.wrhdoc_bottom_sheet_item_parse, SbisMobileIcon.Icon.smi_Skan),

    /** Поделиться */
    SHARE(R.string.wrhdoc_bottom_sheet_item_share, SbisMobileIcon.Icon.smi_share),

    /** Прикрепить */
    ATTACH(R.string.wrhdoc_add_attachments, CbucIcon.Icon.cbi_Attach),

    /** Удалить */
    DELETE(R.string.wrhdoc_delete_document, SbisMobileIcon.Icon.smi_delete, ru.gardetra.sbis.design.R.color.text_color_error)
}
