/*
 * Creates the concrete binding for the pager-with-banner layout. mapBindings fills four slots: the
 * root ConstraintLayout goes in slot 0, and the tab layout, banner and pager go in slots 1, 2 and
 * 3 as set by sViewsWithIds. The private constructor reorders those slots into the parent's
 * argument order. A lock-guarded long of dirty flags tracks whether a rebind is pending.
 */
package brameno.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public class LayoutPagerWithBannerBindingImpl extends LayoutPagerWithBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.informationBannerCardView, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPagerWithBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 is the smallest that fits, since the highest slot in sViewsWithIds is 3 and
        // slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPagerWithBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's order, not in slot order: slot 2 becomes
        // informationBannerCardView, slot 3 becomes pager and slot 1 becomes tabLayout.
        super(bindingComponent, root, 0
            , (brameno.library.widget.helper.InformationBannerCardViewHelper) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (brameno.library.widget.MyTabLayout) bindings[1]
            );
        // The root is kept in a private field because the parent declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    // marks the binding dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock. requestRebind() runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while dirty flags are set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags; this layout has no expressions to evaluate
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, so this never stores anything and always reports false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
