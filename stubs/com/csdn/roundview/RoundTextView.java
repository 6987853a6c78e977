// Stand-in for com.csdn.roundview.RoundTextView from the RoundView library (not served by Maven).
// The project uses it only as a TextView (text, background colour, clicks), so it is a plain
// TextView subclass.
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {
  public RoundTextView(Context context) {
    super(context);
  }

  public RoundTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
