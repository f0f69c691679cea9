// Stand-in for the ByteDance AppLog (RangersAppLog) analytics SDK: IDataObserver (type only).
package com.bytedance.applog;

public interface IDataObserver {
}
