/*
 * Binds the web view screen: a FrameLayout root wraps a CoordinatorLayout that includes the dialog
 * toolbar and web view layouts, with no other views looked up by id. The constructor stores both
 * included bindings, clears the tags on both layouts and invalidates. Invalidating, checking for
 * pending work and rebinding all forward to both children, toolbar first.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brameno.library.R;

public class FragmentWebviewBindingImpl extends brameno.library.databinding.FragmentWebviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the FrameLayout root, the CoordinatorLayout, the toolbar dialog binding and
        // the web view binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The container at slot 1 includes toolbar_dialog into slot 2 and layout_webview into slot
        // 3.
        sIncludes.setIncludes(1, new String[]{"toolbar_dialog", "layout_webview"}, new int[]{2, 3}, new int[]{R.layout.toolbar_dialog, R.layout.layout_webview});
        // This is null because this layout needs no views looked up by id; every slot comes from
        // the root, the container or an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, and invalidateAll matches it by using 0x4 as its dirty bit.
        super(bindingComponent, root, 2
            , (brameno.library.databinding.ToolbarDialogBinding) bindings[2]
            , (brameno.library.databinding.LayoutWebviewBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, so a full refresh reaches each included layout.
        this.toolbarDialog.invalidateAll();
        this.webviewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked before the web view layout; either one having pending work makes
        // this binding pending.
        if (toolbarDialog.hasPendingBindings()) {
            return true;
        }
        if (webviewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the children in the same order in which the pending check visits them.
        executeBindingsOn(toolbarDialog);
        executeBindingsOn(webviewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so changes to the two local fields never request a rebind.
    return false;
  }
}
