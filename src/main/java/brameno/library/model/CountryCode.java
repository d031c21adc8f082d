package brameno.library.model;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The device's country: ISO 3166 code (upper case, e.g. "KH") and English name.
 */
@Data
@AllArgsConstructor
public class CountryCode {
    private String countryCode;
    private String countryName;
}
