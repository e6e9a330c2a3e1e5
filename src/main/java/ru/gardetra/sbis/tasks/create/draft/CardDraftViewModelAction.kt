package ru.gardetra.sbis.tasks.create.draft

import java.util.Calendar
import java.util.UUID

import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayAction

/**
 * Действие от вью-модели черновика карточки.
 */
sealed class CardDraftViewModelAction : TwoWayAction() {

    /**
     * Carries the fragment itself. This is a plain class, not a data class, so two Attach actions
     * for the same fragment are still unequal: equality is by reference.
     */
    internal class Attach(
        val fragment: CardDraftFragment
    ) : CardDraftViewModelAction()

    /**
     * Passes the main draft item view model. As a plain class it compares by reference, so an
     * action is never treated as equal to another built from the same item.
     */
    internal class BindDraftMainItem(
        val item: DraftMainItemViewModel
    ) : CardDraftViewModelAction()

    /**
     * Unlike SetDescriptionKeyboardVisibility, this is not a data class. Two actions with the same
     * isVisible value are therefore distinct objects and never compare equal.
     */
    internal class SetProgressVisibility(
        val isVisible: Boolean
    ) : CardDraftViewModelAction()

    /**
     * A data class, so two DeleteDocument actions with the same isCreate value are equal and share
     * a hash code.
     */
    internal data class DeleteDocument(
        val isCreate: Boolean
    ) : CardDraftViewModelAction()

    /** Прокрутить к элементу с указанной позицией. */
    internal data class ScrollTo(
        val position: Int,
    ) : CardDraftViewModelAction()

    /** Показать диалог подтверждения обновления задачи. */
    internal object ShowConfirmUpdateDialog : CardDraftViewModelAction()

    /** Подтвердили или отменили диалог подтверждения сохранения задачи. */
    internal data class ConfirmUpdateDialogFinished(
        val confirmed: Boolean
    ) : CardDraftViewModelAction()

    /** Завершилось сохранение задачи. */
    internal sealed class UpdateFinished : CardDraftViewModelAction() {

        /** Завершено до конца*/
        internal data class Complete(
            val config: PassageConfig? = null,
            val wasLinkingError: Boolean = false
        ) : UpdateFinished()

        /** Произошла ошибка. */
        internal data class Error(
            val message: String
        ) : UpdateFinished()
    }

    /** Показать выбор исполнителей. */
    internal sealed class ShowExecutorsPicker : CardDraftViewModelAction() {

        /** Для Контрактора. */
        internal object Contractor : ShowExecutorsPicker()

        /** Для Не контрактора. */
        internal data class NonContractor(
            val uuids: List<UUID>
        ) : ShowExecutorsPicker()
    }

    /** Выбрали исполнителей. */
    internal sealed class ExecutorsPicked : CardDraftViewModelAction() {

        /** Для Контрактора. */
        internal data class Contractor(
            val face: Face
        ) : ExecutorsPicked()

        /** Для Не контрактора. */
        internal data class NonContractor(
            val uuids: List<UUID>
        ) : ExecutorsPicked()
    }

    /** Показать диалог выбора срока. */
    internal data class ShowTermPicker(
        val term: Calendar?
    ) : CardDraftViewModelAction()

    /** Выбрали срок в диалоге. */
    internal data class TermPicked(
        val term: Calendar?
    ) : CardDraftViewModelAction()

    /** Показать выбор этапов. */
    internal data class ShowMilestonesPicker(
        val milestones: List<MilestoneShort>
    ) : CardDraftViewModelAction()

    /** Выбрали этапы. */
    internal data class MilestonesPicked(
        val milestones: List<MilestoneShort>
    ) : CardDraftViewModelAction()

    /** Изменить видимость клавиатуры для описания. */
    internal data class SetDescriptionKeyboardVisibility(
        val isVisible: Boolean
    ) : CardDraftViewModelAction()

    /** Когда завершился процесс делового взаимодействия после обновления задачи. */
    internal sealed class DialogLinking : CardDraftViewModelAction() {

        /** Запросили провести диалоговое взаимодействие. */
        internal data class Perform(
            val isAcceptedByUser: Boolean,
            val dialogUuid: UUID
        ) : DialogLinking()

        /** Диалоговое взаимодействие проведено успешно.
         * @param config конфигурация прохождения, полученная в результате взаимодействия, если есть. */
        internal data class Success(
            val config: PassageConfig? = null
        ) : DialogLinking()

        /** Диалоговое взаимодействие завершилось ошибкой. */
        internal data class Error(
            val message: String
        ) : DialogLinking()
    }
}
