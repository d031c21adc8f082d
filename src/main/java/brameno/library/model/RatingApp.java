package brameno.library.model;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Counters of the rate-this-app prompt, kept inside SettingApp.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class RatingApp extends BaseGson {

    private int countToShowDialog = 0;
    private int countToShowButtonDone = 0;
    private boolean clickedAlreadyDone = false;
}
