package com.yalantis.ucrop;

/**
 * Stand-in for uCrop's result constants. The only uCrop the registry serves (2.2.0-native) is
 * built on the old support library, which this AndroidX app does not carry.
 */
public final class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private UCrop() {
    }
}
