/*
 * Describes the application's Iconics icon font. Each Icon constant pairs a name, prefixed smi_ to
 * match mappingPrefix, with the character that selects its glyph in the font resource. characters
 * is built lazily from the enum on first access and feeds iconCount, icons and lookups, while
 * getIcon resolves a key straight through the enum. A new icon needs only a new constant; the map,
 * the count and the list pick it up without further changes.
 */
package ru.gardetra.sbis.design

import android.content.Context
import android.graphics.Typeface
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface

/**
 * Шрифт иконок приложения: символ каждой иконки - знак [Icon.character] шрифта [R.font.sbis_mobile_icons].
 */
object SbisMobileIcon : ITypeface {

    /**
     * Font resource whose glyphs the characters index; getTypeface loads it through
     * TypefaceManager.
     */
    override val fontRes: Int get() = R.font.sbis_mobile_icons

    /**
     * The default lazy is synchronized, so the map is built once even when first reads happen
     * concurrently; associate keeps enum order.
     */
    override val characters: Map<String, Char> by lazy { Icon.values().associate { it.name to it.character } }

    /**
     * Matches the smi_ prefix of every constant name.
     */
    override val mappingPrefix: String get() = "smi"

    override val fontName: String get() = "SbisMobileIcon"

    override val version: String get() = "1.0"

    /**
     * Counts names, not distinct glyphs: smi_checkBlack and smi_checked share one character but
     * remain two entries.
     */
    override val iconCount: Int get() = characters.size

    /**
     * Builds a fresh list on each call.
     */
    override val icons: List<String> get() = characters.keys.toList()

    override val author: String get() = ""

    override val url: String get() = ""

    override val description: String get() = ""

    override val license: String get() = ""

    override val licenseUrl: String get() = ""

    /**
     * The key must be a full constant name, such as smi_Call; any other string makes valueOf throw
     * IllegalArgumentException.
     */
    override fun getIcon(key: String): IIcon = Icon.valueOf(key)

    /** Шрифт иконок. */
    fun getTypeface(context: Context): Typeface? = TypefaceManager.getFont(context, fontRes)

    /**
     * Characters are not tied to declaration order. Several constants, such as smi_Compare or
     * smi_checkBlack, use codes outside the run of their neighbours, so a new constant's code must
     * match its glyph in the font, not simply follow the previous value.
     */
    enum class Icon(override val character: Char) : IIcon {
        smi_AddMemberVideoCall('\u25A0'),
        smi_AlertNull('\u25A1'),
        smi_ArrangePreviewContour('\u25A2'),
        smi_Bluetooth('\u25A3'),
        smi_Call('\u25A4'),
        smi_Compare('\u21C4'),
        smi_Computer('\u25A6'),
        smi_Discount2('\u25A7'),
        smi_DocumentDisplay('\u25A8'),
        smi_DownloadWithSignatures('\u25A9'),
        smi_ElectronicSignature('\u25AA'),
        smi_ExclamationMark('\u25AB'),
        smi_ExitSms('\u25AC'),
        smi_Headphone('\u25AD'),
        smi_Languages('\u25AE'),
        smi_ListView('\u25AF'),
        smi_MixPayment('\u25B0'),
        smi_MobilePhone('\u25B1'),
        smi_Negative('\u25B2'),
        smi_NotificationBell('\u25B3'),
        smi_OpenInAnotherApp('\u25B4'),
        smi_PhoneCell1('\u25B5'),
        smi_PrivacyPolicy('\u25B6'),
        smi_Publish2('\u25B7'),
        smi_QRCode('\u25B8'),
        smi_Refresh('\u25B9'),
        smi_ReportPublication('\u25BA'),
        smi_SabyApp('\u25BB'),
        smi_Safety('\u25BC'),
        smi_Score('\u25BD'),
        smi_Sent2('\u25BE'),
        smi_SignatureBird('\u25BF'),
        smi_SignatureNone('\u25C0'),
        smi_SignatureNot('\u25C1'),
        smi_SignaturePhone('\u25C2'),
        smi_SignaturePhoneNone('\u25C3'),
        smi_Skan('\u25C4'),
        smi_Successful('\u25C5'),
        smi_Successful2('\u25C6'),
        smi_Surveyor('\u25C7'),
        smi_SwipeDownload('\u25C8'),
        smi_TFCloudKey('\u25C9'),
        smi_TFComputer('\u25CA'),
        smi_Taxes('\u25CB'),
        smi_Undo('\u25CC'),
        smi_Unpack('\u25CD'),
        smi_UnsuccessBig('\u25CE'),
        smi_VisibilityOff('\u25CF'),
        smi_WaitingSignature('\u25D0'),
        smi_Warehouse('\u25D1'),
        smi_WiFiNone('\u25D2'),
        smi_Yes('\u25D3'),
        smi_accounts('\u25D4'),
        smi_actsOfFulfillment('\u25D5'),
        smi_alert('\u25D6'),
        smi_androidArrow('\u25D7'),
        smi_arrow('\u25D8'),
        smi_arrowBack('\u2190'),
        smi_arrowCounterCW('\u25DA'),
        smi_arrowStop('\u25DB'),
        smi_barcode('\u25A5'),
        smi_breakUp('\u25DD'),
        smi_bug('\u25DE'),
        smi_camera('\u25DF'),
        smi_checkBlack('\u2714'),
        smi_checked('\u2714'),
        smi_delete('\u25E2'),
        smi_dislikeBlack('\u25E3'),
        smi_dispatchPlane('\u25E4'),
        smi_download('\u25E5'),
        smi_edit('\u270E'),
        smi_editMessage2x('\u25E7'),
        smi_envelope('\u25E8'),
        smi_eyeBlack('\u25E9'),
        smi_filterEqual('\u25EA'),
        smi_filterSelectedEqual('\u25EB'),
        smi_flag('\u25EC'),
        smi_folderBlack('\u25ED'),
        smi_gallery('\u25EE'),
        smi_implementation('\u25EF'),
        smi_information('\u25F0'),
        smi_inventory('\u25F1'),
        smi_link('\u25F2'),
        smi_lock('\u25F3'),
        smi_medal('\u25F4'),
        smi_menu('\u25F5'),
        smi_message('\u25F6'),
        smi_navBarClose('\u2715'),
        smi_navBarMore('\u22EE'),
        smi_navBarNew('\u25F9'),
        smi_navBarPlus('\u002B'),
        smi_navBarRename('\u25FB'),
        smi_noConfirmation('\u25FC'),
        smi_notifications('\u25FD'),
        smi_orders('\u25FE'),
        smi_outgoingDoc('\u25FF'),
        smi_purchases('\u2600'),
        smi_read('\u2601'),
        smi_share('\u2602'),
        smi_sign('\u2603'),
        smi_sortAscendingBold('\u2604'),
        smi_writeOffs('\u2605'),
        smi_yet('\u2606');

        // Ties every constant back to this font object.
        override val typeface: ITypeface get() = SbisMobileIcon

        /** Символ иконки строкой. */
        fun asString(): String = character.toString()
    }
}
