/*
 * Event message carrying a String payload tagged with an int type code, both passed straight to
 * EventMessage.
 */
package cn.caldaro.yyyy.event;

import com.library.PublicLibrary.eventbus.EventMessage;

public class EventBasePostString extends EventMessage<String> {

    public EventBasePostString(int type, String object) {
        super(type, object);
    }
}
