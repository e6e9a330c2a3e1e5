package ru.gardetra.sbis.document.faces;

public final class R {
}
