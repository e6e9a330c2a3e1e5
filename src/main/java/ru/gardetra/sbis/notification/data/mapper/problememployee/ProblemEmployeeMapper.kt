package ru.gardetra.sbis.notification.data.mapper.problememployee

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.data.viewmodel.notificationcard.NotificationOpenOutsideItem
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeCommentVM
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeDetailsVM
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEducationDetailsVM
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEventTypeVM
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeMainTextVM
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeMoneyDetailsVM
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeSimpleDetailVM
import ru.gardetra.sbis.notification.util.NotificationDateUtil
import ru.gardetra.sbis.notification.view.NameAndValueModel

/**
 * Маппер для преобразования данных уведомления в визуальную клиентскую модель для отображения в ui при
 * работе с уведомлениями о проблемах с сотрудником.
 *
 * @param context контекст приложения
 * @property docWebViewerFeature функция для открытия веб-версии документа
 */
internal class ProblemEmployeeMapper(context: Context, private val docWebViewerFeature: DocWebViewerFeature) :
    BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>(context) {

    /**
     * Формирует отображаемые данные нотификейшена, вызывает [formatHeaderData], [formatBodyData],
     * [formatWebUrlData] для формирования всех блоков.
     *
     * @param notification данные нотификейшена
     * @return сконструированное отображаемое представление нотификейшена
     */
    override fun apply(notification: Notification): NotificationCardVM<UniversalBindingItem> {
        // A notification without a viewModel throws here, so one is required.
        val viewModel = JsonViewModel(notification.viewModel!!)
        val items = mutableListOf<UniversalBindingItem>()

        // These calls fill one shared list, so their order is the display order: header, then
        // body, then the link button last.
        formatHeaderData(notification, viewModel, items)
        formatBodyData(viewModel, items)
        formatWebUrlData(viewModel, items)

        // The toolbar title comes from the top-level viewModel, not from detailsData.
        val personName = viewModel.getAsString(PROBLEM_EMPLOYEE_PERSON_NAME_KEY)
        val toolbarValue = NotificationCardToolbarVM(title = personName)
        return NotificationCardVM(toolbarVM = toolbarValue, dataList = items)
    }

    /**
     * Формирует отображаемые данные заголовка, создает заголовок с заголовком нотификейшена, датой её отображения,
     * создает список с тексто нарушения данного уведомления, заполняет переданный список.
     *
     * @param notification данные нотификейшена
     * @param viewModel вью модель нотификации
     * @param items список блоков для отображаемых данных
     */
    private fun formatHeaderData(
        notification: Notification,
        viewModel: JsonViewModel,
        items: MutableList<UniversalBindingItem>
    ) {
        // The date comes from the notification itself, and the title comes from its viewModel.
        val date = NotificationDateUtil.getFormattedDate(notification.dateTime)
        val headerTitleVM = viewModel.getAsString("title")
        val headerVM = NotificationHeaderVM(
            headerText = headerTitleVM,
            date = date,
            headerColorRes = R.color.notification_status_view_neutral_color
        )
        items.add(ProblemEmployeeEventTypeVM(headerVM))
        val violationsText = parseStringDataListAsString(viewModel, PROBLEM_EMPLOYEE_VIOLATION_LIST_KEY)
        // The violations block is added only when at least one violation string is present.
        if (!violationsText.isNullOrEmpty()) {
            items.add(ProblemEmployeeMainTextVM(violationsText))
        }
    }

    /**
     * Формирует отображаемые данные основных блоков, создает комментарий, вызывает [formatEducationData],
     * [formatDocDetailsData], [formatArrearsData], [formatOrgListData], [formatCourtsData] для формирования
     * остальных блоков.
     *
     * @param viewModel вью модель нотификации
     * @param items список блоков для отображаемых данных
     */
    private fun formatBodyData(
        viewModel: JsonViewModel,
        items: MutableList<UniversalBindingItem>
    ) {
        // Without detailsData, no comment or detail block is shown, and only the header and link
        // button remain.
        val detailsData = viewModel.getAsViewModel("detailsData") ?: return
        detailsData.getAsStringNonEmpty("comment")?.let {
            items.add(
                ProblemEmployeeCommentVM(createSizedText(it, RDesign.dimen.size_title2_scaleOn), 0)
            )
        }
        // Blocks are emitted in this fixed order, whatever order the keys have in the data.
        if (detailsData.contains("educationData")) {
            formatEducationData(detailsData, items)
        }
        if (detailsData.contains("docDetailsList")) {
            formatDocDetailsData(detailsData, items)
        }
        if (detailsData.contains("arrearsList")) {
            formatArrearsData(detailsData, items)
        }
        if (detailsData.contains(PROBLEM_EMPLOYEE_ORG_LIST_KEY)) {
            formatOrgListData(detailsData, items)
        }
        if (detailsData.contains("courtsCasesList")) {
            formatCourtsData(detailsData, items)
        }
    }

    /**
     * Формирует отображаемые данные блока об образовании, создает блок и заполняет его, вызывает
     * [generateDiplomaDetailsBlockItems] для заполнения блока деталями образования.
     *
     * @param viewModel вью модель образования
     * @param items список блоков для отображаемых данных
     */
    private fun formatEducationData(viewModel: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        // The first entry's header is hidden and every later entry shows its header.
        var isHeaderVisible = false
        JsonViewModel.forEach(viewModel, "educationData") { educationData ->
            generateEducationBlockItem(educationData, isHeaderVisible, items)
            generateDiplomaDetailsBlockItems(items, educationData)
            // If an entry had no diploma details, the last item is an education item, which
            // markLastItem leaves unmarked.
            items.markLastItem()
            isHeaderVisible = true
            return@forEach true
        }
    }

    /**
     * Формирует отображаемые данные деталей блока образования.
     *
     * @param items список блоков для отображаемых данных
     * @param viewModel вью модель детельных данных образовательного блока
     */
    private fun generateDiplomaDetailsBlockItems(items: MutableList<UniversalBindingItem>, viewModel: JsonViewModel) {
        // The position counts only rows that were added, so entries without a name or value leave
        // no gaps.
        var leftPos = 0
        JsonViewModel.forEach(viewModel, "diplomaDetailsList") {
            it.extractNameAndValue()?.let { nameAndValue ->
                items.add(
                    ProblemEmployeeDetailsVM(
                        details = nameAndValue,
                        detailType = "diplomaDetailsList",
                        index = leftPos++
                    )
                )
            }
            true
        }
    }

    /**
     * Формирует отображаемые данные блока об образовании, собирает его из предоставленных данных и
     * добавляет к списку блоков.
     *
     * @param qualificationData вью модель образования
     * @param isHeaderVisible флаг видимости заголовка блока
     * @param items список блоков для отображаемых данных
     */
    private fun generateEducationBlockItem(
        qualificationData: JsonViewModel,
        isHeaderVisible: Boolean,
        items: MutableList<UniversalBindingItem>
    ) {
        // Missing fields become empty strings, so the item is always built.
        val educationType = qualificationData.getAsString("educationType", "").orEmpty()
        val institution = qualificationData.getAsString("institution", "").orEmpty()
        val documentType = qualificationData.getAsString("documentType", "").orEmpty()
        items.add(
            ProblemEmployeeEducationDetailsVM(
                educationType = educationType,
                institution = institution,
                documentType = documentType,
                isTop = isHeaderVisible,
            )
        )
    }

    /**
     * Формирует отображаемые данные блока с данными о судах, создает блоки с информацией об истце и
     * ответчике, вызывает [addSumDetail] для заполнения блока с информацией о сумме и
     * [addCaseInfoDetails] для заполнения блока информации по процессу разрешения дела.
     *
     * @param viewModel вью модель судебных блоков
     * @param items список блоков для отображаемых данных
     */
    private fun formatCourtsData(viewModel: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        var isHeaderVisible = false
        // One counter runs across all court cases and is never reset per case. Case info rows take
        // no position, so only plaintiff, opponent and sum rows advance it.
        var position = 0
        JsonViewModel.forEach(viewModel, "courtsCasesList") { courtsData ->
            parseStringDataListAsString(courtsData, "plaintiff", 5)?.let {
                items.add(
                    ProblemEmployeeDetailsVM(
                        NameAndValueModel(mContext.getString(R.string.notification_problem_employee_card_plaintiff_title), it),
                        "courtsCasesList",
                        position++,
                        isHeaderVisible
                    )
                )
            }
            parseStringDataListAsString(courtsData, "opponent", 5)?.let {
                items.add(
                    ProblemEmployeeDetailsVM(
                        NameAndValueModel(mContext.getString(R.string.notification_problem_employee_card_opponent_title), it),
                        "courtsCasesList",
                        position++
                    )
                )
            }
            addCaseInfoDetails(courtsData, items)
            // The counter advances only when a sum row was actually added, so positions stay
            // consecutive.
            if (addSumDetail(courtsData, items, position)) {
                position++
            }
            isHeaderVisible = true
            // Marks whatever item was added last. If this case added no rows, that is the previous
            // block's last item. It cannot throw here because the header item is always added
            // first.
            items.markLastItem()

            return@forEach true
        }
    }

    /**
     * Формирует отображаемые данные общей информации по судебным блокам.
     *
     * @param viewModel вью модель итоговых данных по судам
     * @param items список блоков для отображаемых данных
     */
    private fun addCaseInfoDetails(viewModel: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        addColoredSimpleDetail(
            viewModel,
            items,
            "reason",
            R.color.notification_text_normal_gray_color
        )
        addColoredSimpleDetail(
            viewModel,
            items,
            "adjudication",
            R.color.notification_text_black_color
        )
        addColoredSimpleDetail(
            viewModel,
            items,
            "stage",
            R.color.notification_text_normal_gray_color
        )
        addColoredSimpleDetail(
            viewModel,
            items,
            "status",
            R.color.notification_text_black_color
        )
    }

    /**
     * Формирует отображаемые данные блока с данными о суммах дел по суду.
     *
     * @param viewModel вью модель судебных блоков
     * @param items список блоков для отображаемых данных
     * @param position позиция в блоке
     */
    private fun addSumDetail(
        viewModel: JsonViewModel,
        items: MutableList<UniversalBindingItem>,
        position: Int
    ): Boolean {
        // A sum of zero or below produces no row, and false tells the caller not to advance the
        // position.
        val value = viewModel.getAsDouble("sum")

        if (value > 0) {
            val key = mContext.getString(R.string.notification_problem_employee_card_sum_title)
            items.add(
                ProblemEmployeeMoneyDetailsVM(
                    key,
                    formatCurrency(value),
                    "courtsCasesList",
                    position
                )
            )
            return true
        }

        return false
    }

    /**
     * Формирует отображаемые данные блока связанных документов, создает блок и заполняет его.
     *
     * @param viewModel вью модель документов
     * @param items список блоков для отображаемых данных
     */
    private fun formatDocDetailsData(viewModel: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        var position = 0
        JsonViewModel.forEach(viewModel, "docDetailsList") {
            it.extractNameAndValue()?.let { nameAndValue ->
                items.add(
                    ProblemEmployeeDetailsVM(
                        nameAndValue,
                        "docDetailsList",
                        position++
                    )
                )
            }
            return@forEach true
        }
        // This runs once after the loop. If no rows were added, it marks the item before this
        // block.
        items.markLastItem()
    }

    /**
     * Формирует отображаемые данные блока с информацией о списках организаций, создает блок с данными
     * ([addOrgDataBlock]) и комментарий к нему.
     *
     * @param viewModel вью модель блоков организаций
     * @param items список блоков для отображаемых данных
     */
    private fun formatOrgListData(viewModel: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        var isHeaderVisible = false
        // Comment positions start at 1 and run across all organisations. They are independent of
        // the row positions in addOrgDataBlock, which restart at 0 for each organisation.
        var position = 1
        JsonViewModel.forEach(viewModel, PROBLEM_EMPLOYEE_ORG_LIST_KEY) { orgData ->
            addOrgDataBlock(
                orgData,
                orgData.getAsStringNonEmpty("problemTitle"),
                items,
                isHeaderVisible
            )

            val orgComment = orgData.getAsStringNonEmpty("orgDataComment")
            // Without a comment, the organisation's last row closes the block. With a comment, the
            // comment follows the rows and nothing is marked.
            if (orgComment.isNullOrEmpty()) {
                items.markLastItem()
            } else {
                items.add(
                    ProblemEmployeeCommentVM(
                        createSizedText(orgComment, RDesign.dimen.size_body1_scaleOff),
                        position++
                    )
                )
            }
            isHeaderVisible = true
            return@forEach true
        }
    }

    /**
     * Формирует отображаемые данные блока организации.
     *
     * @param viewModel вью модель данных организации
     * @param items список блоков для отображаемых данных
     * @param problemTitle текст с нарушениями
     * @param isHeaderVisible флаг видимости заголовка
     */
    private fun addOrgDataBlock(
        viewModel: JsonViewModel,
        problemTitle: String?,
        items: MutableList<UniversalBindingItem>,
        isHeaderVisible: Boolean
    ) {
        var clearHeader = false
        var position = 0
        JsonViewModel.forEach(viewModel, "orgDataList") {
            val name = it.getAsStringNonEmpty("name")
            val value = it.getAsStringNonEmpty("value")
            var text: CharSequence? = value

            // The red problem title goes onto the first row that is actually added. If a row has a
            // value but no name, it gets the suffix but is dropped, and clearHeader stays false,
            // so the next row gets the suffix instead.
            if (value != null && !clearHeader && !problemTitle.isNullOrEmpty()) {
                text = value.appendRedText(problemTitle)
            }

            if (name != null && text != null) {
                val vm = ProblemEmployeeDetailsVM(
                    details = NameAndValueModel(name, text),
                    detailType = "orgDataList",
                    index = position++,
                    isTop = isHeaderVisible && !clearHeader,
                )
                items.add(vm)
                clearHeader = true
            }
            return@forEach true
        }
    }

    /**
     * Формирует отображаемые данные блока с информацией о задолженности.
     *
     * @param viewModel вью модель данных задолженности
     * @param items список блоков для отображаемых данных
     */
    private fun formatArrearsData(viewModel: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        var position = 0
        JsonViewModel.forEach(viewModel, "arrearsList") {
            val name = it.getAsStringNonEmpty("name")
            val value = it.getAsDouble("value")

            // Entries with no name, or with an amount of zero or below, are skipped and take no
            // position.
            if (name != null && value > 0) {
                items.add(
                    ProblemEmployeeMoneyDetailsVM(
                        name,
                        formatCurrency(value),
                        "arrearsList",
                        position++
                    )
                )
            }
            return@forEach true
        }
        items.markLastItem()
    }

    /**
     * Добавляет кнопку для открытия ссылки на документ.
     */
    private fun formatWebUrlData(viewModel: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        // A button is shown only for a non-empty webUrl, and the formatted URL is what gets
        // opened.
        viewModel.getAsStringNonEmpty("webUrl")?.let { UrlUtils.formatUrl(it) }?.let {
            val vm = NotificationOpenOutsideItem().apply {
                openAction = NotificationButtonVM(
                    "",
                ) { openDocumentLink(it) }
            }
            items.add(vm)
        }
    }

    private fun JsonViewModel.extractNameAndValue(): NameAndValueModel? {
        // An entry needs both a non-empty name and a non-empty value, otherwise it yields null and
        // is skipped.
        val name = getAsStringNonEmpty("name") ?: return null
        val value = getAsStringNonEmpty("value") ?: return null
        return NameAndValueModel(name, value)
    }

    /**
     * Клиентская реализация открытия гиперссылки в нативном приложении.
     *
     * @param webUrl ссылка из данных нотификейшена
     */
    private fun openDocumentLink(webUrl: String) {
        docWebViewerFeature.showDocumentLink(mContext, null, webUrl)
    }

    /**
     * Добавляет к строке через пробел текст красного цвета.
     */
    private fun String.appendRedText(textToAppend: String): Spannable {
        return SpannableStringBuilder(this).apply {
            // The length is captured before appending, so the span covers the space and the
            // appended text. For example, "abc" plus "de" gives "abc de" with the span covering 3
            // to 6.
            val length = length
            append(" ")
            append(textToAppend)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.notification_red_color)),
                length,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Парсит строчку в [Spannable] и заполняет [ProblemEmployeeSimpleDetailVM] и добавляет его в [items].
     */
    private fun addColoredSimpleDetail(
        viewModel: JsonViewModel,
        items: MutableList<UniversalBindingItem>,
        key: String,
        @ColorRes textColorId: Int
    ) {
        viewModel.getAsString(key)?.let {
            items.add(
                ProblemEmployeeSimpleDetailVM(
                    SpannableStringBuilder(it).apply {
                        setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(mContext, textColorId)),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    },
                    key
                )
            )
        }
    }

    private fun createSizedText(text: String, @DimenRes textSizeId: Int): Spannable =
        SpannableString(text).apply {
            setSpan(
                AbsoluteSizeSpan(mContext.resources.getDimensionPixelSize(textSizeId)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    private fun formatCurrency(value: Double): Spannable =
        FormatCurrencyUtil.formatCurrencyAsSpannable(
            mContext,
            value,
            false,
            RDesign.color.text_color_accent_1,
            RDesign.dimen.size_title2_scaleOff,
            R.color.notification_text_normal_gray_color,
            RDesign.dimen.size_body1_scaleOff
        )

    /**
     * Помечает последний элемент списка как завершающий блок.
     */
    private fun List<UniversalBindingItem>.markLastItem() {
        // last() throws on an empty list. Any item type other than the three below, such as a
        // comment or education item, is left unmarked.
        when (val last = last()) {
            is ProblemEmployeeDetailsVM -> {
                last.isLast = true
            }
            is ProblemEmployeeSimpleDetailVM -> {
                last.isLast = true
            }
            is ProblemEmployeeMoneyDetailsVM -> {
                last.isLast = true
            }
        }
    }
}
