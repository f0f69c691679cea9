// Stand-in for the Baidu Action (conversion tracking) SDK: the action names BaiduAction.logAction takes.
package com.baidu.mobads.action;

public final class ActionType {
    private ActionType() {}

    public static final String REGISTER = "REGISTER";
}
