package ru.gardetra.sbis.notification.data.viewmodel.document;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.common.data.model.JsonViewModel;

/**
 * Описание состояния, в котором должны находитья документ.
 */
public enum DocumentState {

    /**
     * Документ подписан
     */
    POSTED(0),

    /**
     * Документ готов к согласовыванию
     */
    CAN_POSTED(1),

    /**
     * Документ не готов к согласовыванию
     */
    CANNOT_POSTED(2),

    /**
     * Документ согласован
     */
    ACCEPTED(3),

    /**
     * Отклонен
     */
    REJECTED(4);

    /**
     * The number each constant carries; fromValue matches incoming numbers against it, so changing
     * one changes how incoming data maps.
     */
    public final int value;

    DocumentState(int value) {
        this.value = value;
    }

    /**
     * Возвращает состояние документа, соответствующее значению value.
     */
    @NonNull
    public static DocumentState fromValue(int value) {
        for (DocumentState state : DocumentState.values()) {
            if (state.getValue() == value) {
                return state;
            }
        }
        // Unknown numbers fall back to CAN_POSTED, while a missing key in fromViewModel gives
        // CANNOT_POSTED, so the two defaults differ.
        return CAN_POSTED;
    }

    /**
     * <p>Преобразует модель пуша в состояние документа</p>
     * <p>Если значение отсутствует, то считаем, что документ
     * не соглассует текущий пользователь, и значит он не готов к подписанию</p>
     */
    @NonNull
    public static DocumentState fromViewModel(@NonNull JsonViewModel model) {
        // A missing key means CANNOT_POSTED, and fromValue is never reached.
        if (!model.contains("documentState")) {
            return CANNOT_POSTED;
        }
        return fromValue(model.getAsInt("documentState"));
    }

    public int getValue() {
        return value;
    }
}
