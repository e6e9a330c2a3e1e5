package ru.gardetra.sbis.inout.decl;

public final class R {
}
