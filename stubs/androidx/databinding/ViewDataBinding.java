// Stand-in for androidx.databinding.ViewDataBinding from the data-binding runtime (not served by
// Maven). Base of the generated *Binding classes: finds the layout's views (mapBindings), keeps
// the binding on its root view, and runs executeBindings when a rebind is requested (at once on
// the main thread, otherwise posted to it).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {
  /**
   * Key of the view tag that holds a root's binding. View.setTag(int, Object) takes any key whose
   * top byte is at least 2; this one lies outside the ids aapt gives out.
   */
  private static final int BINDING_TAG_KEY = 0x7ffffffe;
  private static final String BINDING_TAG_PREFIX = "binding_";

  private final View mRoot;
  private Handler mMainHandler;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  public void executePendingBindings() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  protected void requestRebind() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      executePendingBindings();
    } else {
      synchronized (this) {
        if (mMainHandler == null) {
          mMainHandler = new Handler(Looper.getMainLooper());
        }
      }
      mMainHandler.post(this::executePendingBindings);
    }
  }

  protected void setRootTag(View view) {
    view.setTag(BINDING_TAG_KEY, this);
  }

  static ViewDataBinding getBinding(View view) {
    if (view == null) {
      return null;
    }
    Object binding = view.getTag(BINDING_TAG_KEY);
    return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  /**
   * Collects the views of a layout into slots: the root in slot 0, a view tagged "binding_N" in
   * slot N, and a view whose id is a key of viewsWithIds in the slot stored for that id.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    bindings[0] = root;
    if (root instanceof ViewGroup) {
      mapChildren((ViewGroup) root, bindings, viewsWithIds);
    }
    return bindings;
  }

  private static void mapChildren(ViewGroup group, Object[] bindings,
      SparseIntArray viewsWithIds) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i);
      int index = -1;
      Object tag = view.getTag();
      if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
        index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
      } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
        index = viewsWithIds.get(view.getId(), -1);
      }
      if (index >= 0 && index < bindings.length && bindings[index] == null) {
        bindings[index] = view;
      }
      if (view instanceof ViewGroup) {
        mapChildren((ViewGroup) view, bindings, viewsWithIds);
      }
    }
  }

  /** Included layouts of a binding; the project's layouts include none. */
  public static class IncludedLayouts {
  }
}
