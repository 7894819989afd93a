package com.belronex.djmixpadsapps;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
