/* Stand-in for MPAndroidChart's AxisBase, which no registry here serves; the app reads nothing of it. */
package com.github.mikephil.charting.components;

public abstract class AxisBase {
}
