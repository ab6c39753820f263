package com.xj.mapping.interaction.virtualtouchutil;

/** Switches of the mapping overlay. */
public class Parameters {
    public static class Variables {
        /** The advanced settings page is offered. */
        public static volatile boolean advancedEnabled = false;
    }
}
