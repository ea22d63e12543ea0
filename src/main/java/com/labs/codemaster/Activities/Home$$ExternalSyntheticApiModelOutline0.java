package com.labs.codemaster.Activities;

/**
 * An empty final class that declares no fields, methods or constructors.
 */
public final class Home$$ExternalSyntheticApiModelOutline0 { }
