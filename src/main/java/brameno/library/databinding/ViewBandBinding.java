/*
 * Holds typed references to a band view: a vertical seek bar with a band label and a gain label.
 * The protected constructor stores the views a subclass found in public final fields.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public abstract class ViewBandBinding extends ViewDataBinding {
  @NonNull
  public final VerticalSeekBar seekBarBand;

  @NonNull
  public final AppCompatTextView bandText;

  @NonNull
  public final AppCompatTextView gainText;

  /**
   * ViewBandBindingImpl passes slot 2 as seekBarBand, slot 1 as bandText and slot 3 as gainText.
   */
  protected ViewBandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalSeekBar seekBarBand, AppCompatTextView bandText, AppCompatTextView gainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarBand = seekBarBand;
    this.bandText = bandText;
    this.gainText = gainText;
  }

}
