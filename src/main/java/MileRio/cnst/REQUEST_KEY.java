package MileRio.cnst;

/**
 * <p>
 * 请求参数的KEY
 * </p>
 * 
 */
public interface REQUEST_KEY {
	/**
	 * Parameter name the request payload is sent under. It must match the server.
	 */
	String value = "req";
}
