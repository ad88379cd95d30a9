/* Stand-in for the chart library (com.github.mikephil.charting), which no registry here serves. */
package com.github.mikephil.charting.components;

public class Description {
}
