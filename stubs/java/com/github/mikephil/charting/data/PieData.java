// Stand-in for MPAndroidChart's PieData: the library is not served; keeps its one data set.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
