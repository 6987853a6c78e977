// Stand-in for MPAndroidChart's Chart base view (MPAndroidChart is not served by Maven). Holds a
// chart's data, x axis, legend and description; subclasses draw the data in onDraw. A plain
// stand-in: no touch gestures, and animateX just redraws.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import java.util.Locale;

public abstract class Chart<T extends ChartData<?>> extends View {
  private T mData;
  private final Description mDescription = new Description();
  private final Legend mLegend = new Legend();
  private final XAxis mXAxis = new XAxis();
  protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public Chart(Context context) {
    super(context);
  }

  public Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public T getData() {
    return mData;
  }

  public void setData(T data) {
    mData = data;
    invalidate();
  }

  public Description getDescription() {
    return mDescription;
  }

  public Legend getLegend() {
    return mLegend;
  }

  public XAxis getXAxis() {
    return mXAxis;
  }

  public void setTouchEnabled(boolean enabled) {
  }

  /** The stand-in does not animate; it draws the data at once. */
  public void animateX(int durationMillis) {
    invalidate();
  }

  protected float dp() {
    return getResources().getDisplayMetrics().density;
  }

  protected static String formatNumber(float value) {
    return value == (long) value ? String.valueOf((long) value)
        : String.format(Locale.US, "%.1f", value);
  }

  protected static String axisLabel(AxisBase axis, float value) {
    return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value)
        : formatNumber(value);
  }

  /** Draws a colour box and the label of each data set in a row at the top; returns its height. */
  protected float drawLegend(Canvas canvas) {
    if (!mLegend.isEnabled() || mData == null) {
      return 0f;
    }
    float dp = dp();
    float size = mLegend.getTextSize() * dp;
    float x = getPaddingLeft() + 8 * dp;
    float top = getPaddingTop() + 4 * dp;
    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setTextSize(size);
    mPaint.setTextAlign(Paint.Align.LEFT);
    for (DataSet<?> set : mData.getDataSets()) {
      if (set.getLabel() == null || set.getLabel().isEmpty()) {
        continue;
      }
      mPaint.setColor(set.getColor());
      canvas.drawRect(x, top, x + size, top + size, mPaint);
      x += size + 4 * dp;
      mPaint.setColor(mLegend.getTextColor());
      canvas.drawText(set.getLabel(), x, top + size * 0.85f, mPaint);
      x += mPaint.measureText(set.getLabel()) + 12 * dp;
    }
    return size + 8 * dp;
  }
}
