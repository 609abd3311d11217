/*
 * Fronts the default EventBus with one shared instance, so screens register and unregister in one
 * place.
 */
package common.core.App.event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * The app's event bus for screens that every base activity registers: a screen without
 * subscriber methods stays unregistered.
 */
public class EventManager {
    private static final EventManager INSTANCE = new EventManager();

    public static EventManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        // A second registration is skipped. EventBus throws EventBusException for a class with no
        // subscriber methods, and that is swallowed.
        if (!bus.isRegistered(subscriber)) {
            try {
                bus.register(subscriber);
            } catch (EventBusException noSubscriberMethods) {
                // nothing to deliver to this screen
            }
        }
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
