package com.tencent.lbsapi.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/*
 *      设备数据的加密; its native library is not here, so the encoding is done in Java
 */
public class QLBSJNI
{
	// AES keyed by the MD5 of authName and encodeKey; null when it cannot
	public byte[] encode(byte[] data, String authName, String encodeKey)
	{
		try
		{
			// The 16-byte MD5 digest gives an AES-128 key.
			byte[] key = MessageDigest.getInstance("MD5").digest((authName + encodeKey).getBytes(StandardCharsets.UTF_8));
			// Plain "AES" leaves mode and padding to the provider; the decoder must ask for the
			// same.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
			return cipher.doFinal(data);
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
