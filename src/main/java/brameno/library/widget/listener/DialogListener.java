package brameno.library.widget.listener;

/**
 * Callback of the edit dialogs. A positive answer means the data was saved, so it reports both
 * onSuccess and onDataChanged; subclasses override the ones they need.
 */
public abstract class DialogListener {

    public void onPositive() {
        onSuccess();
        onDataChanged();
    }

    public void onNegative() {
    }

    public void onSuccess() {
    }

    public void onDataChanged() {
    }
}
