/*
 * Holds an operation outcome as a success flag plus error text; the shared SUCCESS instance
 * carries empty text, while newInstanceForFail sets the flag to false with the given message.
 */
package ru.gardetra.sbis.toolbox_decl;

import androidx.annotation.NonNull;

public class Result {

    @NonNull
    public static Result SUCCESS = new Result(true, "");

    public final boolean success;

    @NonNull
    public final String errorText;

    public Result(boolean success, @NonNull String errorText) {
        this.success = success;
        this.errorText = errorText;
    }

    public static Result newInstanceForFail(@NonNull String errorText) {
        return new Result(false, errorText);
    }

}
