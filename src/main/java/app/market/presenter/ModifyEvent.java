/*
 * The type field is final, so an event cannot be altered after it is posted.
 */
package app.market.presenter;

/** Posted when an edited list is saved: 1 the coin list, 2 the focus list. */
public class ModifyEvent {
    public final int type;

    public ModifyEvent(int type) {
        this.type = type;
    }
}
