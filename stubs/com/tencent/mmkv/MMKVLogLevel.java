// Stand-in for MMKV's log level (the served aar needs a native library the JVM cannot load).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
