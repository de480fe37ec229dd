package unnamed;

/** The device SDK's API object. */
public class ApiClient {
}
