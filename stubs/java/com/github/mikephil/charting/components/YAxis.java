// Stand-in for MPAndroidChart's YAxis: the library is not served; an axis that keeps its settings.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
