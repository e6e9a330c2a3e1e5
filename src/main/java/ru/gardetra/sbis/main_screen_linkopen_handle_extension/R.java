package ru.gardetra.sbis.main_screen_linkopen_handle_extension;

public final class R {
}
