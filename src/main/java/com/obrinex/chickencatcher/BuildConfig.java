package com.obrinex.chickencatcher;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
