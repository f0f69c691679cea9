// Stand-in for the MagicIndicator library (net.lucode.hackware, hackware1993/MagicIndicator): IPagerNavigator, what a MagicIndicator shows and forwards the pager's moves to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called once the navigator is set on a MagicIndicator: it builds its views here. */
    void onAttachToMagicIndicator();
}
