/*
 * Binds the ad dialog layout. mapBindings fills three slots from the root and the id table, the
 * private constructor casts the ad frame and description into the base fields, and a dirty flag
 * marks whether a rebind is pending. No variables exist, so binding only clears the flag.
 */
package brameno.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public class DialogAdBindingImpl extends DialogAdBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // txtDesc takes slot 1 and layoutAd slot 2, and slot 0 is the root LinearLayout, which gives
    // the count of 3 passed to mapBindings.
    sViewsWithIds.put(R.id.txtDesc, 1);
    sViewsWithIds.put(R.id.layoutAd, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // number of pending executions
  private long mDirtyFlags = -1L;

  public DialogAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slot 2 is cast as the ad frame and slot 1 as the description text, matching the id table
    // above.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2],
            (brameno.library.widget.MyTextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A non-zero flag, including the initial -1 before invalidateAll, counts as pending work.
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
    // Returns false for every id, because the layout has no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
