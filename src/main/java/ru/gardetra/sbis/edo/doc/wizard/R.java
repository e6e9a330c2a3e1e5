package ru.gardetra.sbis.edo.doc.wizard;

public final class R {
}
