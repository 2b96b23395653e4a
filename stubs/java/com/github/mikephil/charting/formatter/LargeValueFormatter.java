// Stand-in for MPAndroidChart's LargeValueFormatter: the library is not served; the stand-in charts draw no labels, so it keeps the plain formatting.
package com.github.mikephil.charting.formatter;

public class LargeValueFormatter extends ValueFormatter {
}
