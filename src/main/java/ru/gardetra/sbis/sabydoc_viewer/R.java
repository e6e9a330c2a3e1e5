package ru.gardetra.sbis.sabydoc_viewer;

public final class R {
}
