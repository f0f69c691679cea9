// Stand-in for the ByteDance AppLog (RangersAppLog) analytics SDK: IOaidObserver (type only).
package com.bytedance.applog;

public interface IOaidObserver {
}
