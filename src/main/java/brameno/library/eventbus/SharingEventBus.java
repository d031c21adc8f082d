/*
 * Event holding Facebook video, photo and link share contents plus a Share kind; Lombok generates
 * getters, equals, hashCode and toString, while no setters or constructors are declared.
 */
package brameno.library.eventbus;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideoContent;

import brameno.library.network.model.BaseGson;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class SharingEventBus extends BaseGson {

    private ShareVideoContent shareVideoContent;
    private SharePhotoContent sharePhotoContent;
    private ShareLinkContent shareLinkContent;
    private Share shareType;


    public enum Share {
        Photo, Video, Link
    }
}
