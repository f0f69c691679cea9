// Stand-in for the MagicIndicator library (net.lucode.hackware, hackware1993/MagicIndicator): CommonNavigatorAdapter, which makes the titles and the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
