package com.xj.mapping.utils;

import com.xj.mapping.thread.ThreadManager;

/** Repeated d-pad messages of the SPP link, posted on the mapping handler by what (0: d-pad). */
public class SppDataHelper {
    public static void cancelHandlerMessages(int what) {
        ThreadManager.getInstance().getHandler().removeMessages(what);
    }
}
