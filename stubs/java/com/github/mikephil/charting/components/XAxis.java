// Stand-in for MPAndroidChart's XAxis: the library is not served; keeps its settings.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {BOTTOM}

    private float labelRotationAngle;
    private XAxisPosition position;

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
