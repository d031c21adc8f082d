/*
 * Binds the player layout. The public constructor maps the view tree into an array indexed by the
 * id table, the private one casts those slots into typed fields, and a dirty flag records whether
 * a rebind is pending. With no variables or observed fields, executing bindings only clears that
 * flag.
 */
package brameno.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;
import brameno.library.ui.views.VideoEnabledWebView;

public class ActivityPlayerWebviewBindingImpl extends ActivityPlayerWebviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root FrameLayout and these ids take slots 1 to 3, which is why mapBindings is
    // asked for 4 entries.
    sViewsWithIds.put(R.id.nonVideoLayout, 1);
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.videoLayout, 3);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  // number of pending executions
  private long mDirtyFlags = -1L;

  public ActivityPlayerWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPlayerWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Arguments follow the base constructor's order, not slot order. Slot 1 is nonVideoLayout,
    // slot 3 is videoLayout and slot 2 is the web view.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1],
            (RelativeLayout) bindings[3], (VideoEnabledWebView) bindings[2]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's layout tag is cleared after mapping, and setRootTag then records this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound from variables, so executing only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock the writers use, so a change made on another thread
        // is seen.
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, because this layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
