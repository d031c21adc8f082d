package brameno.library.ad.util;

public class AdUtil {

}
