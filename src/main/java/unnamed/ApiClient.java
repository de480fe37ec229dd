package unnamed;

/** The device SDK's API object, as the app makes it. */
public class ApiClient extends ApiRequest {
}
