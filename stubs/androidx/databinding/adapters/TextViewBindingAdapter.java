// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter from the data-binding
// runtime (not served by Maven). setText writes the text only when it differs from the shown one.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
  public static void setText(TextView view, CharSequence text) {
    CharSequence newText = text == null ? "" : text;
    if (!TextUtils.equals(view.getText(), newText)) {
      view.setText(text);
    }
  }
}
