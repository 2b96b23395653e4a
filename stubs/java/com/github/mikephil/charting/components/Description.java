// Stand-in for MPAndroidChart's Description: the library is not served; only the type that Chart.setDescription takes.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
