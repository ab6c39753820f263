package com.xj.landscape.launcher;

/**
 * Compile-time constants: callers inline these values, so changing one means recompiling every
 * class that uses it.
 */
public class BR {
    public static final int constantZero = 0;

    public static final int constantThree = 3;
    public static final int constantSeven = 7;

    public static final int constantEight = 8;

    // The variable names of the ids above, as the mapper's InnerBrLookup names them.
    public static final int m = 3;
    public static final int viewModel = 7;
    public static final int vm = 8;
}
