package MileRio.cnst;

/**
 * <p>
 * 响应参数的KEY
 * </p>
 * 
 */
public interface RESPONSE_KEY {
	/**
	 * Parameter name the response payload is read from. It must match the server.
	 */
	String value = "res";
}
