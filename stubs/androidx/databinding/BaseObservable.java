// Stand-in for androidx.databinding.BaseObservable from the data-binding runtime (not served by
// Maven). Keeps the property-change callbacks and calls them from notifyPropertyChanged.
package androidx.databinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseObservable implements Observable {
  private final List<OnPropertyChangedCallback> mCallbacks = new CopyOnWriteArrayList<>();

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    mCallbacks.add(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    mCallbacks.remove(callback);
  }

  public void notifyPropertyChanged(int fieldId) {
    for (OnPropertyChangedCallback callback : mCallbacks) {
      callback.onPropertyChanged(this, fieldId);
    }
  }
}
