// Stand-in for MPAndroidChart's LineChart view (MPAndroidChart is not served by Maven). Keeps its
// LineData and axes and draws each data set as a line (straight or smooth) through its entries,
// with circles, optional fill and values, grid lines and x labels. Not the real renderer: no
// zoom, drag or highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Draws each data set as a straight or smooth line scaled to the data's min/max, or to the left
 * axis's fixed bounds where set. Unlike the real LineChart, the right axis is kept but never
 * drawn. The view handles no touch, so the drag flag is only stored and read back.
 */
public class LineChart extends Chart<LineData> {
  private final YAxis mAxisLeft = new YAxis();
  private final YAxis mAxisRight = new YAxis();
  private boolean mDragEnabled = true;

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public YAxis getAxisLeft() {
    return mAxisLeft;
  }

  public YAxis getAxisRight() {
    return mAxisRight;
  }

  public boolean isDragEnabled() {
    return mDragEnabled;
  }

  public void setDragEnabled(boolean enabled) {
    mDragEnabled = enabled;
  }

  /**
   * Ignored here, unlike the real LineChart, where it turns scale gestures on or off.
   */
  public void setScaleEnabled(boolean enabled) {
  }

  /**
   * Ignored; the real chart fills a grid background behind the data when this is on.
   */
  public void setDrawGridBackground(boolean enabled) {
  }

  /**
   * Ignored; the real chart uses it to let pinch zoom scale both axes together.
   */
  public void setPinchZoom(boolean enabled) {
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    LineData data = getData();
    if (data == null || data.getEntryCount() == 0) {
      return;
    }
    float dp = dp();
    float xMin = Float.MAX_VALUE;
    float xMax = -Float.MAX_VALUE;
    float yMin = Float.MAX_VALUE;
    float yMax = -Float.MAX_VALUE;
    for (LineDataSet set : data.getDataSets()) {
      for (Entry e : set.getEntries()) {
        xMin = Math.min(xMin, e.getX());
        xMax = Math.max(xMax, e.getX());
        yMin = Math.min(yMin, e.getY());
        yMax = Math.max(yMax, e.getY());
      }
    }
    if (mAxisLeft.isAxisMinimumSet()) {
      yMin = mAxisLeft.getAxisMinimum();
    }
    if (mAxisLeft.isAxisMaximumSet()) {
      yMax = mAxisLeft.getAxisMaximum();
    }
    if (xMax <= xMin) {
      xMax = xMin + 1f;
    }
    if (yMax <= yMin) {
      yMax = yMin + 1f;
    }

    XAxis xAxis = getXAxis();
    float xTextSize = xAxis.getTextSize() * dp;
    float labelSpace = xAxis.isEnabled() ? xTextSize * 1.6f : 0f;
    boolean labelsOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
    float legendHeight = drawLegend(canvas);
    float left = getPaddingLeft() + 12 * dp;
    float right = getWidth() - getPaddingRight() - 12 * dp;
    float top = getPaddingTop() + legendHeight + 12 * dp + (labelsOnTop ? labelSpace : 0f);
    float bottom = getHeight() - getPaddingBottom() - 4 * dp - (labelsOnTop ? 0f : labelSpace);
    if (right <= left || bottom <= top) {
      return;
    }
    float xScale = (right - left) / (xMax - xMin);
    float yScale = (bottom - top) / (yMax - yMin);

    // Horizontal grid lines and their values (left axis).
    if (mAxisLeft.isEnabled()) {
      int lines = Math.max(2, mAxisLeft.getLabelCount());
      mPaint.setTextSize(mAxisLeft.getTextSize() * dp);
      mPaint.setTextAlign(Paint.Align.LEFT);
      for (int i = 0; i < lines; i++) {
        float y = bottom - (bottom - top) * i / (lines - 1);
        if (mAxisLeft.isDrawGridLinesEnabled()) {
          mPaint.setStyle(Paint.Style.STROKE);
          mPaint.setStrokeWidth(dp / 2);
          mPaint.setColor(mAxisLeft.getGridColor());
          canvas.drawLine(left, y, right, y, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mAxisLeft.getTextColor());
        canvas.drawText(axisLabel(mAxisLeft, yMin + (yMax - yMin) * i / (lines - 1)),
            getPaddingLeft() + 2 * dp, y - 2 * dp, mPaint);
      }
    }

    // X labels and vertical grid lines.
    if (xAxis.isEnabled()) {
      float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
      mPaint.setTextSize(xTextSize);
      mPaint.setTextAlign(Paint.Align.CENTER);
      float labelY = labelsOnTop ? top - xTextSize * 0.6f : bottom + xTextSize * 1.2f;
      for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax + 1e-3f; x += step) {
        float px = left + (x - xMin) * xScale;
        if (xAxis.isDrawGridLinesEnabled()) {
          mPaint.setStyle(Paint.Style.STROKE);
          mPaint.setStrokeWidth(dp / 2);
          mPaint.setColor(xAxis.getGridColor());
          canvas.drawLine(px, top, px, bottom, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(xAxis.getTextColor());
        canvas.drawText(axisLabel(xAxis, x), px, labelY, mPaint);
      }
    }

    for (LineDataSet set : data.getDataSets()) {
      List<Entry> entries = set.getEntries();
      int n = entries.size();
      if (n == 0) {
        continue;
      }
      float[] xs = new float[n];
      float[] ys = new float[n];
      Path line = new Path();
      for (int i = 0; i < n; i++) {
        xs[i] = left + (entries.get(i).getX() - xMin) * xScale;
        ys[i] = bottom - (entries.get(i).getY() - yMin) * yScale;
        if (i == 0) {
          line.moveTo(xs[i], ys[i]);
        } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
          float midX = (xs[i - 1] + xs[i]) / 2;
          line.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
        } else {
          line.lineTo(xs[i], ys[i]);
        }
      }
      if (set.isDrawFilledEnabled()) {
        Path fill = new Path(line);
        fill.lineTo(xs[n - 1], bottom);
        fill.lineTo(xs[0], bottom);
        fill.close();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getFillColor());
        mPaint.setAlpha(set.getFillAlpha());
        canvas.drawPath(fill, mPaint);
      }
      mPaint.setStyle(Paint.Style.STROKE);
      mPaint.setStrokeWidth(set.getLineWidth() * dp);
      mPaint.setColor(set.getColor());
      canvas.drawPath(line, mPaint);

      float radius = set.getCircleRadius() * dp;
      mPaint.setStyle(Paint.Style.FILL);
      mPaint.setTextSize(set.getValueTextSize() * dp);
      mPaint.setTextAlign(Paint.Align.CENTER);
      for (int i = 0; i < n; i++) {
        mPaint.setColor(set.getCircleColor());
        canvas.drawCircle(xs[i], ys[i], radius, mPaint);
        if (set.isDrawCircleHoleEnabled()) {
          mPaint.setColor(Color.WHITE);
          canvas.drawCircle(xs[i], ys[i], radius / 2, mPaint);
        }
        if (set.isDrawValuesEnabled()) {
          mPaint.setColor(set.getValueTextColor());
          canvas.drawText(formatNumber(entries.get(i).getY()), xs[i], ys[i] - radius - 3 * dp,
              mPaint);
        }
      }
    }
  }
}
