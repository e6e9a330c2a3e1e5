package ru.gardetra.sbis.document.decl;

public final class R {
}
