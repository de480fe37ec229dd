/*
 * Events the device list sends its connection handler, each moving one device session on to its
 * next step.
 */
package unnamed;

/**
 * What the connection handler of the device list is told: a device was seen, a session is to be closed, the link's
 * MTU is settled, or a session is to connect without waiting to see its device.
 */
public enum ConnectionEvent {
    ADVERTISEMENT_HEAD_RECEIVED,
    DISCONNECT_DEVICE,
    MTU_UPDATED,
    CONNECT_DEVICE_DIRECT
}
