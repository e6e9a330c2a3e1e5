package ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.warehouse.doc_nom.generated.ExpenseSpreadingType
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier

/**
 * Инициализационные параметры для создания вью-модели и фрагмента таранзита
 *
 * @property documentIdentifier     - данные для идентификации документа
 * @property expenseUUID            - идентификатор таранзита
 * @property docExpenseType         - параметр "Учет трат на уровне" из настроек документа
 * @property toolbarTitle           - название экрана
 * @property toolbarSubtitle        - заголовок экрана
 */
@Parcelize
class ExpenseInitParams(
    val documentIdentifier: DocumentIdentifier,
    val expenseUUID: UUID,
    val docExpenseType: ExpenseSpreadingType?,
    val toolbarTitle: CharSequence,
    val toolbarSubtitle: CharSequence,
) : Parcelable
