/*
 * Four untyped public fields, each null until assigned. Nothing checks them, so readers must cast
 * each one to the type they expect.
 */
package unnamed;

/**
 * What a keyset manager is built from (context, keyset name, preferences file, the holder of the keyset), and
 * what the device list hands each new session for bonding.
 */
public final class ManagerConfig {
    public Object context;
    public Object keysetName;
    public Object prefFileName;
    public Object keyHolder;
}
