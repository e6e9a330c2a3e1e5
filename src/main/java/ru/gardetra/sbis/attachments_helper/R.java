package ru.gardetra.sbis.attachments_helper;

public final class R {
}
