// Stand-in for the MagicIndicator library (net.lucode.hackware, hackware1993/MagicIndicator): IPagerIndicator, the mark under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title lies in the navigator, given after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}
