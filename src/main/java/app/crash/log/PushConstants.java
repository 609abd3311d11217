/*
 * Lists the push services; the name() of each keys stored commands.
 */
package app.crash.log;

/** The push services that messages are bridged from. */
public enum PushConstants {
    ASSEMBLE_PUSH_FCM
}
