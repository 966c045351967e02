// Stand-in for MMKV's log level (com.tencent.mmkv, whose served aar needs a native library the JVM cannot load).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    /**
     * MMKV also defines debug, info, warning and none levels.
     */
    LevelError
}
