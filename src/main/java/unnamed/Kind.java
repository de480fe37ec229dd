/*
 * Four constants with no fields; only their ordinals, 0 to 3, tell them apart.
 */
package unnamed;

/** The four kinds that KindSwitchMap maps to its switch cases; their names are not in the project. */
public enum Kind {
    KIND_0,
    KIND_1,
    KIND_2,
    KIND_3
}
