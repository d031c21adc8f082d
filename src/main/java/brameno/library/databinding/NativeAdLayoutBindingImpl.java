/*
 * Builds a NativeAdLayoutBinding from a root view that has already been inflated. The public
 * constructor has mapBindings collect nine views into an array, using sViewsWithIds to put each id
 * at a fixed slot. The private constructor then casts those slots into the base class fields. The
 * layout declares no variables and observes no fields, so binding work reduces to mDirtyFlags:
 * invalidateAll marks it dirty and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package brameno.library.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.google.android.material.button.MaterialButton;

public class NativeAdLayoutBindingImpl extends NativeAdLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is reserved for the root, and ids take slots 1 to 8. For example, native_ad_title
        // maps to 2, so the private constructor casts bindings[2] to AppCompatTextView and stores
        // it as title.
        sViewsWithIds.put(brameno.library.R.id.native_ad_icon, 1);
        sViewsWithIds.put(brameno.library.R.id.native_ad_title, 2);
        sViewsWithIds.put(brameno.library.R.id.native_ad_sponsored_label, 3);
        sViewsWithIds.put(brameno.library.R.id.ad_choices_container, 4);
        sViewsWithIds.put(brameno.library.R.id.native_ad_media, 5);
        sViewsWithIds.put(brameno.library.R.id.native_ad_social_context, 6);
        sViewsWithIds.put(brameno.library.R.id.native_ad_body, 7);
        sViewsWithIds.put(brameno.library.R.id.native_ad_call_to_action, 8);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    public NativeAdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus eight id slots, so it must stay one above the highest value in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions to evaluate, so clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the initial -1 or the 1 set by
            // invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets flag 1 under the same lock that executeBindings() and hasPendingBindings() use, then calls requestRebind() after the lock is
        // released.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private NativeAdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 becomes
        // adChoicesContainer and slot 0, the root, becomes rootLayout. If a slot holds a view of
        // another type, this cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[7]
            , (MaterialButton) bindings[8]
            , (AdIconView) bindings[1]
            , (MediaView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the root's plain tag after mapBindings has read it, then registers this binding
        // on the root. invalidateAll() runs last, so the first rebind is requested only once every
        // field is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever asks for a rebind.
    return false;
  }
}
