/*
 * Builds the donations binding by finding four ViewStubs through the id table, wrapping each in a
 * ViewStubProxy and registering this binding as the container of every proxy. Rebinding clears the
 * dirty flag, then runs pending bindings on whichever stubs have already been inflated with a
 * binding. Stubs that have not been inflated are skipped.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import brameno.library.R;

public class FragmentDonationsBindingImpl extends brameno.library.databinding.FragmentDonationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the stubs and slot 0 the NestedScrollView root, hence the size of 5
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.donations__flattr_stub, 1);
        sViewsWithIds.put(R.id.donations__google_stub, 2);
        sViewsWithIds.put(R.id.donations__paypal_stub, 3);
        sViewsWithIds.put(R.id.donations__bitcoin_stub, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDonationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDonationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order (bitcoin, flattr, google, paypal), so the
        // slots read 4, 1, 2, 3 rather than running in sequence.
        super(bindingComponent, root, 0
            , new ViewStubProxy((android.view.ViewStub) bindings[4])
            , new ViewStubProxy((android.view.ViewStub) bindings[1])
            , new ViewStubProxy((android.view.ViewStub) bindings[2])
            , new ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        // This must come after super() has assigned the proxy fields. It lets each proxy attach
        // the binding of its inflated layout to this parent.
        this.bitcoinStub.setContainingBinding(this);
        this.flattrStub.setContainingBinding(this);
        this.googleStub.setContainingBinding(this);
        this.paypalStub.setContainingBinding(this);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, because there are no variables or local fields.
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
            // The own flag is cleared first, then each inflated child is brought up to date.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub has been inflated, so each proxy is checked on its
        // own and uninflated stubs are left alone.
        if (this.bitcoinStub.getBinding() != null) executeBindingsOn(this.bitcoinStub.getBinding());
        if (this.flattrStub.getBinding() != null) executeBindingsOn(this.flattrStub.getBinding());
        if (this.googleStub.getBinding() != null) executeBindingsOn(this.googleStub.getBinding());
        if (this.paypalStub.getBinding() != null) executeBindingsOn(this.paypalStub.getBinding());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable fields were registered, because the local field count is 0.
    return false;
  }
}
