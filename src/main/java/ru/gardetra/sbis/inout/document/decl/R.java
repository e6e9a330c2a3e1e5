package ru.gardetra.sbis.inout.document.decl;

public final class R {
}
