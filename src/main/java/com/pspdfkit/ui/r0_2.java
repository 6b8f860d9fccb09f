/*
 * Builds a static table, sized to the number of ConfigModeSwitch constants, that maps ordinals 0,
 * 1 and 2 to switch labels 1, 2 and 3; every other slot stays 0.
 */
package com.pspdfkit.ui;

import config.ConfigModeSwitch;

// Lookup table used by switch statements over ConfigModeSwitch.
public abstract class r0_2 {
    public static final int[] $SwitchMap$J4$c_2;

    static {
        int[] switchMap = new int[ConfigModeSwitch.values().length];
        $SwitchMap$J4$c_2 = switchMap;
        try {
            switchMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$J4$c_2[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$J4$c_2[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
