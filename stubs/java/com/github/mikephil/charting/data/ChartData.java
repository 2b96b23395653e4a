// Stand-in for MPAndroidChart's ChartData: the library is not served; keeps its data sets and hands value settings on to them, as the library does.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    private final List<T> dataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : dataSets)
            set.setValueFormatter(formatter);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets)
            set.setDrawValues(enabled);
    }
}
