package ru.gardetra.sbis.notification.data.viewmodel.requirement;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.common.data.model.JsonViewModel;

/**
 * Перечисление, описывающее состояние требования/подтверждения
 */
public enum RequirementState {
    /**
     * Подтверждено
     */
    CONFIRMED(0),

    /**
     * Отклонено
     */
    REJECTED(1),

    /**
     * Можно подтвердить
     */
    CAN_CONFIRM(2),

    /**
     * Надо согласовать
     */
    CANNOT_CONFIRM(3),

    /**
     * Обещать позвонить
     */
    SBIS_24(4);

    /**
     * Key used both to test whether a state is present and to read its number.
     */
    public static final String STATE_KEY = "state";
    public final int value;

    RequirementState(int value) {
        this.value = value;
    }

    @NonNull
    public static RequirementState fromStateModel(@NonNull JsonViewModel model) {
        // Reads the number stored under STATE_KEY; unknown numbers become CANNOT_CONFIRM through
        // fromValue.
        return RequirementState.fromValue(model.getAsInt(STATE_KEY));
    }

    /**
     * Для совместимости со старыми пушами преобразует
     * старый Boolean флаг confirmed в новый Enum state
     */
    @NonNull
    public static RequirementState fromConfirmedFlag(@NonNull JsonViewModel model) {
        // Only a true confirmed flag gives CONFIRMED; any other result from getAsBoolean gives
        // CAN_CONFIRM.
        if (model.getAsBoolean("confirmed")) {
            return CONFIRMED;
        } else {
            return CAN_CONFIRM;
        }
    }

    /**
     * Возвращяет state соответствующий его id
     */
    @NonNull
    public static RequirementState fromValue(int value) {
        for (RequirementState state : RequirementState.values()) {
            if (state.getValue() == value) {
                return state;
            }
        }
        // Unknown numbers fall back to CANNOT_CONFIRM.
        return CANNOT_CONFIRM;
    }

    /**
     * Построить {@link RequirementState} из модели
     */
    @NonNull
    public static RequirementState fromViewModel(@NonNull JsonViewModel model) {
        // Without a state key the model is read by its legacy confirmed flag instead.
        if (!model.contains(STATE_KEY)) {
            return fromConfirmedFlag(model);
        } else {
            return fromStateModel(model);
        }
    }

    public int getValue() {
        return value;
    }
}
