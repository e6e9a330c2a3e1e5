package ru.gardetra.sbis.files_selection_pane_decl;

public final class R {
}
