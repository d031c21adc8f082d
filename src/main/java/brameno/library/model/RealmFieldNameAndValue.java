package brameno.library.model;

import lombok.Getter;

/**
 * Condition of a Realm query: the field equals (or, when contain is set, contains) the value.
 */
@Getter
public class RealmFieldNameAndValue {

    private final String fieldName;
    private final String value;
    private boolean contain = false;

    public RealmFieldNameAndValue(String fieldName, String value) {
        this.fieldName = fieldName;
        this.value = value;
    }
}
