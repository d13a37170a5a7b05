// Stand-in for Tencent SuperPlayer kit (com.tencent.liteav.demo.superplayer) SuperPlayerGlobalConfig: shared options.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    /** Whether the picture-in-picture button is offered. */
    public boolean enablePIP = true;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }
}
