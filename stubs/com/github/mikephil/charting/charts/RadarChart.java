// Stand-in for MPAndroidChart's RadarChart view (MPAndroidChart is not served by Maven). Keeps its
// RadarData and axes and draws a web (one spoke per entry, rings per y-axis label) with each data
// set as a polygon, plus the x-axis labels at the spokes. Not the real renderer: no rotation or
// highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;

/**
 * Draws a web of spokes and evenly spaced rings, with one closed polygon per data set. The radius
 * runs from the y axis's fixed minimum (else 0) to its fixed maximum (else the largest value).
 * Unlike the real RadarChart, the web cannot be turned by touch and nothing is highlighted, so the
 * highlight settings on the data sets have no effect on drawing.
 */
public class RadarChart extends Chart<RadarData> {
  private final YAxis mYAxis = new YAxis();
  private float mWebLineWidth = 1.5f;
  private float mWebLineWidthInner = 0.75f;
  private int mWebColor = Color.GRAY;
  private int mWebColorInner = Color.LTGRAY;
  private int mWebAlpha = 150;

  public RadarChart(Context context) {
    super(context);
  }

  public RadarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public YAxis getYAxis() {
    return mYAxis;
  }

  public float getWebLineWidth() {
    return mWebLineWidth;
  }

  /** Spoke width in dp. */
  public void setWebLineWidth(float width) {
    mWebLineWidth = width;
  }

  public float getWebLineWidthInner() {
    return mWebLineWidthInner;
  }

  /** Ring width in dp. */
  public void setWebLineWidthInner(float width) {
    mWebLineWidthInner = width;
  }

  public int getWebColor() {
    return mWebColor;
  }

  public void setWebColor(int color) {
    mWebColor = color;
  }

  public int getWebColorInner() {
    return mWebColorInner;
  }

  public void setWebColorInner(int color) {
    mWebColorInner = color;
  }

  public int getWebAlpha() {
    return mWebAlpha;
  }

  /** Opacity 0..255 of spokes and rings. */
  public void setWebAlpha(int alpha) {
    mWebAlpha = alpha;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    RadarData data = getData();
    if (data == null) {
      return;
    }
    int count = 0;
    float maxValue = 0f;
    for (RadarDataSet set : data.getDataSets()) {
      count = Math.max(count, set.getEntryCount());
      for (RadarEntry e : set.getEntries()) {
        maxValue = Math.max(maxValue, e.getValue());
      }
    }
    if (count == 0) {
      return;
    }
    float yMin = mYAxis.isAxisMinimumSet() ? mYAxis.getAxisMinimum() : 0f;
    float yMax = mYAxis.isAxisMaximumSet() ? mYAxis.getAxisMaximum() : maxValue;
    if (yMax <= yMin) {
      yMax = yMin + 1f;
    }

    float dp = dp();
    XAxis xAxis = getXAxis();
    float textSize = xAxis.getTextSize() * dp;
    mPaint.setTextSize(textSize);
    float labelWidth = 0f;
    if (xAxis.isEnabled()) {
      for (int i = 0; i < count; i++) {
        labelWidth = Math.max(labelWidth, mPaint.measureText(axisLabel(xAxis, i)));
      }
    }
    float legendHeight = drawLegend(canvas);
    float left = getPaddingLeft();
    float right = getWidth() - getPaddingRight();
    float top = getPaddingTop() + legendHeight;
    float bottom = getHeight() - getPaddingBottom();
    float cx = (left + right) / 2;
    float cy = (top + bottom) / 2;
    float labelHeight = xAxis.isEnabled() ? textSize : 0f;
    float radius = Math.min((right - left) / 2 - labelWidth - 8 * dp,
        (bottom - top) / 2 - labelHeight - 8 * dp);
    if (radius <= 0) {
      return;
    }
    float[] cos = new float[count];
    float[] sin = new float[count];
    for (int i = 0; i < count; i++) {
      double angle = Math.toRadians(-90 + 360.0 * i / count);
      cos[i] = (float) Math.cos(angle);
      sin[i] = (float) Math.sin(angle);
    }

    // Web: spokes, then one ring per y-axis label step.
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setStrokeWidth(mWebLineWidth * dp);
    mPaint.setColor(mWebColor);
    mPaint.setAlpha(mWebAlpha);
    for (int i = 0; i < count; i++) {
      canvas.drawLine(cx, cy, cx + radius * cos[i], cy + radius * sin[i], mPaint);
    }
    int rings = Math.max(1, mYAxis.getLabelCount() - 1);
    mPaint.setStrokeWidth(mWebLineWidthInner * dp);
    mPaint.setColor(mWebColorInner);
    mPaint.setAlpha(mWebAlpha);
    for (int k = 1; k <= rings; k++) {
      float r = radius * k / rings;
      Path ring = new Path();
      for (int i = 0; i < count; i++) {
        if (i == 0) {
          ring.moveTo(cx + r * cos[i], cy + r * sin[i]);
        } else {
          ring.lineTo(cx + r * cos[i], cy + r * sin[i]);
        }
      }
      ring.close();
      canvas.drawPath(ring, mPaint);
    }
    // Ring values, each just under where its ring crosses the first spoke.
    if (mYAxis.isEnabled()) {
      mPaint.setStyle(Paint.Style.FILL);
      mPaint.setTextSize(mYAxis.getTextSize() * dp);
      mPaint.setTextAlign(Paint.Align.LEFT);
      mPaint.setColor(mYAxis.getTextColor());
      for (int k = 0; k <= rings; k++) {
        canvas.drawText(axisLabel(mYAxis, yMin + (yMax - yMin) * k / rings), cx + 2 * dp,
            cy - radius * k / rings + mPaint.getTextSize(), mPaint);
      }
    }

    for (RadarDataSet set : data.getDataSets()) {
      int n = set.getEntryCount();
      if (n == 0) {
        continue;
      }
      float[] xs = new float[n];
      float[] ys = new float[n];
      Path polygon = new Path();
      for (int i = 0; i < n; i++) {
        float r = radius * Math.max(0f, (set.getEntryForIndex(i).getValue() - yMin) / (yMax - yMin));
        xs[i] = cx + r * cos[i];
        ys[i] = cy + r * sin[i];
        if (i == 0) {
          polygon.moveTo(xs[i], ys[i]);
        } else {
          polygon.lineTo(xs[i], ys[i]);
        }
      }
      polygon.close();
      if (set.isDrawFilledEnabled()) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getFillColor());
        mPaint.setAlpha(set.getFillAlpha());
        canvas.drawPath(polygon, mPaint);
      }
      mPaint.setStyle(Paint.Style.STROKE);
      mPaint.setStrokeWidth(set.getLineWidth() * dp);
      mPaint.setColor(set.getColor());
      canvas.drawPath(polygon, mPaint);
      if (set.isDrawValuesEnabled()) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(set.getValueTextSize() * dp);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(set.getValueTextColor());
        for (int i = 0; i < n; i++) {
          canvas.drawText(formatNumber(set.getEntryForIndex(i).getValue()), xs[i], ys[i] - 3 * dp,
              mPaint);
        }
      }
    }

    // Spoke labels just outside the web.
    if (xAxis.isEnabled()) {
      mPaint.setStyle(Paint.Style.FILL);
      mPaint.setTextSize(textSize);
      mPaint.setColor(xAxis.getTextColor());
      for (int i = 0; i < count; i++) {
        float x = cx + (radius + 6 * dp) * cos[i];
        float y = cy + (radius + 6 * dp) * sin[i];
        mPaint.setTextAlign(cos[i] > 0.1f ? Paint.Align.LEFT
            : cos[i] < -0.1f ? Paint.Align.RIGHT : Paint.Align.CENTER);
        float baseline = sin[i] < -0.1f ? y : sin[i] > 0.1f ? y + textSize : y + textSize / 3;
        canvas.drawText(axisLabel(xAxis, i), x, baseline, mPaint);
      }
    }
  }
}
