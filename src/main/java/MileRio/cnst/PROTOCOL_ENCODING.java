package MileRio.cnst;

/**
 * <p>
 * 定义协议所统一的字符编码集
 * </p>
 * 
 */
public interface PROTOCOL_ENCODING {
	/**
	 * Charset shared by both sides of the protocol. Changing it on one side alone corrupts
	 * non-ASCII text.
	 */
	String value = "UTF-8";
}
