/*
 * Adds no behaviour to ViewPager. The two constructors let it be created in code or inflated from
 * XML with attributes.
 */
package bd.com.evaly.merchant.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for the product image slider.
 */
public class SliderViewPager extends ViewPager {

    public SliderViewPager(Context context) {
        super(context);
    }

    public SliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
