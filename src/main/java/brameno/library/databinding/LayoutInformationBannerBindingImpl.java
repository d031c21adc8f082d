/*
 * Builds the binding for the information banner. mapBindings walks the inflated tree into a
 * six-slot array, with slot 0 holding the FrameLayout root and slots 1 to 5 holding the views
 * listed in sViewsWithIds. The constructor passes slots 1 to 5 to the parent in its parameter
 * order, then marks everything dirty. The layout binds no variables, so setVariable and
 * onFieldChange return false and executeBindings only clears mDirtyFlags.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutInformationBannerBindingImpl extends LayoutInformationBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(brameno.library.R.id.btnClose, 1);
        sViewsWithIds.put(brameno.library.R.id.image, 2);
        sViewsWithIds.put(brameno.library.R.id.txtTitle, 3);
        sViewsWithIds.put(brameno.library.R.id.txtDescription, 4);
        sViewsWithIds.put(brameno.library.R.id.txtLearnMore, 5);
    }
    // Non-zero while a rebind is pending; starts fully dirty.
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout root;

    public LayoutInformationBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be the highest registered slot, 5, plus one for the array to hold it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutInformationBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // txtDescription takes bindings[4] and txtTitle takes bindings[3], the reverse of their
        // parameter order. The slots follow the id table, not the parent's field order.
        super(bindingComponent, root, 0
            , (brameno.library.widget.MyImageView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (brameno.library.widget.MyTextView) bindings[4]
            , (brameno.library.widget.MyMaterialButton) bindings[5]
            , (brameno.library.widget.MyTextView) bindings[3]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // This runs last so that every field, including the private root, is assigned before the
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
