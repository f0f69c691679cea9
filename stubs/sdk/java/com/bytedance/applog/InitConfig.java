// Stand-in for the ByteDance AppLog (RangersAppLog) analytics SDK: InitConfig (type only).
package com.bytedance.applog;

public class InitConfig {
}
