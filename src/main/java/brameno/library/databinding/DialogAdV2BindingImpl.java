/*
 * Binds the second ad dialog layout. mapBindings fills three slots using the id table, the private
 * constructor casts the banner and description into the base fields, and a dirty flag records
 * pending work. Executing bindings only clears that flag, since nothing variable is bound.
 */
package brameno.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public class DialogAdV2BindingImpl extends DialogAdV2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // txtDesc takes slot 1 and adBannerView slot 2, with slot 0 kept for the root LinearLayout.
    sViewsWithIds.put(R.id.txtDesc, 1);
    sViewsWithIds.put(R.id.adBannerView, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // number of pending executions
  private long mDirtyFlags = -1L;

  public DialogAdV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogAdV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slot 2 becomes the AdBannerView and slot 1 the description. A view of a different class
    // fails with ClassCastException.
    super(bindingComponent, root, 0, (brameno.library.ad.view.AdBannerView) bindings[2],
            (brameno.library.widget.MyTextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested, so it starts with pending work.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets to 0, after which hasPendingBindings returns false until invalidateAll runs
        // again.
        mDirtyFlags = 0;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    // Accepts no variable id and always returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
