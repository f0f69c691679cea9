// Stand-in for the MagicIndicator library (net.lucode.hackware, hackware1993/MagicIndicator): PositionData, where one title lies in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }
}
