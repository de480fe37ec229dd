/*
 * Maps Wi-Fi Direct profile ids to display names. A lookup gives a list because id 2 stands for
 * both UPNP and BONJOUR, and an id not in the map gives null.
 */
package unnamed

/** Names of Wi-Fi Direct profile ids; some ids are used by more than one profile. */
object ProfileNames {
    @JvmField val wifiDirectProfiles: Map<Int, List<String>> = mapOf(
        0 to listOf("NONE"),
        1 to listOf("SERVICE_DISCOVERY"),
        2 to listOf("UPNP", "BONJOUR"),
        3 to listOf("VENDOR_SPECIFIC"),
    )
}
