/*
 * Binds the install-app dialog layout. The public constructor maps five slots from the root and
 * the id table, and the private one casts four of them into the base fields and keeps the root
 * ConstraintLayout. A dirty flag records pending work, and executing bindings only clears it.
 */
package brameno.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public class DialogInstallNewAppBindingImpl extends DialogInstallNewAppBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 hold image, title, description and action, and slot 0 holds the root, so
    // mapBindings is asked for 5 entries.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.action, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // number of pending executions
  private long mDirtyFlags = -1L;

  public DialogInstallNewAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogInstallNewAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts slot 4 as the action button, slot 3 as the description, slot 1 as the image and slot 2
    // as the title, matching the id table and the base constructor's order.
    super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[4],
            (brameno.library.widget.MyTextView) bindings[3], (com.facebook.drawee.view.SimpleDraweeView) bindings[1],
            (brameno.library.widget.MyTextView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with the flag at 1 and a rebind queued.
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
        // Reads under the same lock that invalidateAll and executeBindings use to write.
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
    // Returns false for every id, since the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
