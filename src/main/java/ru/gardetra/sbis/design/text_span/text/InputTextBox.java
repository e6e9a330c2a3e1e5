/*
 * A FrameLayout wrapping a single AppCompatEditText created in code, with text, hint, change
 * listeners and the enabled state forwarded to it. The constructor records the editor's initial
 * text colors so that setErrorState can switch to red and later restore them. getEditText exposes
 * the editor for anything that is not forwarded.
 */
package ru.gardetra.sbis.design.text_span.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Поле ввода текста: рамка с редактором внутри. Текст, слушатели изменения и доступность
 * передаются редактору, состояние ошибки красит его текст красным.
 */
public class InputTextBox extends FrameLayout {

    @NonNull
    private final EditText editText;

    @Nullable
    private final ColorStateList normalTextColors;

    public InputTextBox(@NonNull Context context) {
        // Delegates with null attrs, so all setup happens in the two-argument constructor.
        this(context, null);
    }

    public InputTextBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        editText = new AppCompatEditText(context);
        // Captured before any error state is applied; these are the colors that
        // setErrorState(false) puts back.
        normalTextColors = editText.getTextColors();
        // The editor fills the box's width and takes the height of its own content.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Редактор внутри поля. */
    @NonNull
    public EditText getEditText() {
        return editText;
    }

    @Nullable
    public CharSequence getText() {
        return editText.getText();
    }

    public void setText(@Nullable CharSequence text) {
        editText.setText(text);
    }

    /** Подписывает на текст после каждого изменения. */
    public void addTextChangedListener(@NonNull Function1<? super String, Unit> afterTextChanged) {
        // Each call registers a separate watcher, so two calls make both callbacks fire on every
        // edit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes a String copy of the Editable, so the callback cannot change the text
                // through its argument.
                afterTextChanged.invoke(s.toString());
            }
        });
    }

    /** Подсказка в пустом поле. */
    public void setHint(@Nullable CharSequence hint) {
        editText.setHint(hint);
    }

    /** Показывает или снимает состояние ошибки. */
    public void setErrorState(boolean errorState) {
        if (errorState) {
            editText.setTextColor(Color.RED);
        } else if (normalTextColors != null) {
            editText.setTextColor(normalTextColors);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The frame's enabled flag does not reach its child, so the editor is set explicitly to
        // keep the two in step.
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }
}
