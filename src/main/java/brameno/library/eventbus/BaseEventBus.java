/*
 * Event payload carrying a type, an optional message and an optional error, with setters that
 * return this so calls can be chained.
 */
package brameno.library.eventbus;

import brameno.library.network.model.BaseGson;

public class BaseEventBus extends BaseGson {

    private EnumEventBus type = null;
    private String message = null;
    private Throwable error = null;


    public BaseEventBus(EnumEventBus type) {

        this.type = EnumEventBus.UNKNOWN;

        setType(type);
    }


    public BaseEventBus setType(EnumEventBus type) {

        this.type = type;
        return this;
    }


    public EnumEventBus getType() {

        return type;
    }


    public BaseEventBus setError(Throwable error) {

        this.error = error;
        return this;
    }
}
