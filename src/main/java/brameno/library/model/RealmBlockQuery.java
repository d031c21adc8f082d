package brameno.library.model;

import lombok.Getter;
import lombok.Setter;

/**
 * Exclusion filter of a Realm query: rows whose field equals (or, when contain is set, contains)
 * the value are left out. The field's type is filled in by RealmDAO.
 */
@Getter
@Setter
public class RealmBlockQuery {

    private String id;
    private String fieldName;
    private String value;
    private boolean contain = false;
    private transient Class<?> type;

    public RealmBlockQuery(String fieldName, String value) {
        this.fieldName = fieldName;
        this.value = value;
    }
}
