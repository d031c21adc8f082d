/*
 * Builds a ViewBandBinding from an inflated root. The public constructor has mapBindings fill a
 * four-slot array: the LinearLayout root goes in slot 0, and the band text, seek bar and gain text
 * go in slots 1 to 3. The private constructor casts those slots into the base fields and keeps the
 * root privately, since the base class has no field for it. The only state is mDirtyFlags, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public class ViewBandBindingImpl extends ViewBandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // txtBand takes slot 1, so bindings[1] is cast to AppCompatTextView and stored as
        // bandText.
        sViewsWithIds.put(brameno.library.R.id.txtBand, 1);
        sViewsWithIds.put(brameno.library.R.id.seekBarBand, 2);
        sViewsWithIds.put(brameno.library.R.id.txtGain, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings() stays true until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;
    public ViewBandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, clearing the flags finishes the bind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 from construction and 1 from invalidateAll() count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets flag 1 under the same lock as executeBindings() and hasPendingBindings(), then calls requestRebind() after release.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ViewBandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 2, the seek bar, comes first.
        super(bindingComponent, root, 0
            , (VerticalSeekBar) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // The root LinearLayout is held only here, as slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, registers this binding on the root, and
        // requests the first rebind last.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so nothing triggers a rebind.
    return false;
  }
}
