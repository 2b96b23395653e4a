// Stand-in for MPAndroidChart's Chart: the library is not served; a View that keeps the data and settings it is given and draws nothing (no renderer is rebuilt).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {

    public static final int PAINT_INFO = 7;

    private final Paint infoPaint = new Paint();
    private final Legend legend = new Legend();
    private T data;
    private Description description;
    private MarkerView marker;
    private boolean touchEnabled = true;
    private final float[] extraOffsets = new float[4];

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only stores the data, where the library's setData also recomputes the chart from it and
     * redraws.
     */
    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void notifyDataSetChanged() {
    }

    public Paint getPaint(int which) {
        return which == PAINT_INFO ? infoPaint : null;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description desc) {
        description = desc;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /**
     * This does nothing, where the library animates the chart's y values in over the given
     * milliseconds.
     */
    public void animateY(int durationMillis) {
    }
}
