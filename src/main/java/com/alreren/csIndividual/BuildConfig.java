package com.alreren.csIndividual;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
