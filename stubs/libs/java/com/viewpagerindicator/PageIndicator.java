// Stand-in for ViewPagerIndicator (com.viewpagerindicator, served only as an apklib): an
// indicator that follows a ViewPager's page changes.
package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setViewPager(ViewPager view);
}
