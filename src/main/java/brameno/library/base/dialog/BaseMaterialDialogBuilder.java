/*
 * Creates MaterialDialog builders with shared colours. Each builder locks screen orientation while
 * its dialog is shown and unlocks it on dismiss, and the KH font type also applies a bundled
 * typeface. create is the default entry and passes KH.
 */
package brameno.library.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import javax.annotation.Nonnull;

import brameno.library.R;
import brameno.library.base.BaseFontType;
import brameno.library.base.MyApplication;
import brameno.library.utils.OrientationUtils;

public class BaseMaterialDialogBuilder {
    public static MaterialDialog.Builder create(@Nonnull Context context){
        return createWithFont(context, BaseFontType.KH);
    }
    public static MaterialDialog.Builder createWithFont(@Nonnull Context context, @NonNull BaseFontType baseFontType){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .titleColorRes(R.color.textViewHeaderColor)
                .contentColorRes(R.color.yellowLight)
                .backgroundColorRes(R.color.white)
                .showListener(dialogInterface -> OrientationUtils.lockOrientation((Activity) context))
                .dismissListener(dialogInterface -> OrientationUtils.unlockOrientation((Activity) context));

        // Only KH changes anything here; any other font type returns the builder with the default
        // typeface.
        switch (baseFontType){
            case KH:
                try{
                    // The font is loaded through the application-wide context, not the dialog
                    // context. The same typeface fills both typeface slots of the builder.
                    Typeface mTypeface = ResourcesCompat.getFont(MyApplication.context, R.font.kantumruy_regular);
                    builder.typeface(mTypeface, mTypeface);
                }catch (Resources.NotFoundException ex){
                    // keep the default typeface when the font resource is missing
                }
                break;
        }

        return builder;
    }
}
