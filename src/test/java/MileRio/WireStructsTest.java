/*
 * Checks the wire structs by round trip: roundTrip writes one struct and reads the bytes into a
 * fresh one. The tests expect equal values, separate copies of nested structs, optional tags
 * keeping their defaults and a missing required tag failing the read.
 */
package MileRio;

import static org.junit.Assert.*;

import LBSAPIProtocol.Cell;
import LBSAPIProtocol.GPS;

import com.qq.taf.jce.*;

import org.junit.Test;

public class WireStructsTest
{
	static <T extends JceStruct> T roundTrip(JceStruct in, T out)
	{
		JceOutputStream os = new JceOutputStream();
		in.writeTo(os);
		out.readFrom(new JceInputStream(os.toByteArray()));
		return out;
	}

	@Test
	public void userInfoRoundTripsClonesAndDisplays()
	{
		UserInfo info = new UserInfo("i", "o", "品牌", "m", (short) 1, (short) 2, 3, 4L, "s", "p", "a", "l", "e", "厂商",
				(byte) 5, (byte) 6, (byte) 7, (short) 8);
		assertEquals(info, roundTrip(info, new UserInfo()));
		assertEquals(info, info.clone());
		StringBuilder sb = new StringBuilder();
		info.display(sb, 0);
		for (String field : "imei os brand model screen_x screen_y net_type phone_number imsi ip mac language meid manufacturer tel_support wifi_support lwp_support dm".split(" "))
			assertTrue(field, sb.toString().contains(field + ": "));
	}

	@Test
	public void optionalTagsKeepDefaultsAndRequiredOnesFail()
	{
		// Tags 0 to 5 are written but not tag 6, so the first read is expected to throw. Once an
		// int goes in at tag 6 the read succeeds, and the unwritten fields are expected to keep
		// their defaults: dm 160, phone_number 0, imsi null.
		JceOutputStream os = new JceOutputStream();
		for (int tag = 0; tag < 4; tag++)
			os.write("x", tag);
		os.write((short) 1, 4);
		os.write((short) 2, 5);
		UserInfo partial = new UserInfo();
		assertThrows(RuntimeException.class, () -> partial.readFrom(new JceInputStream(os.toByteArray())));
		os.write(3, 6);
		UserInfo info = new UserInfo();
		info.readFrom(new JceInputStream(os.toByteArray()));
		assertEquals(160, info.dm);
		assertEquals(0L, info.phone_number);
		assertNull(info.imsi);
	}

	@Test
	public void userLocationRoundTripsWithItsOwnStructs()
	{
		UserLocation loc = new UserLocation(new GPS(22543096, 114057865, 10, (byte) 0), new Cell((short) 460, (short) 0, 4100, 12345));
		UserLocation a = roundTrip(loc, new UserLocation()), b = roundTrip(loc, new UserLocation());
		assertEquals(loc, a);
		// Two reads of the same bytes must build separate GPS and Cell objects.
		assertNotSame(a.gps, b.gps);
		assertNotSame(a.cell, b.cell);
		JceOutputStream os = new JceOutputStream();
		os.write(loc.gps, 0);
		assertThrows(RuntimeException.class, () -> new UserLocation().readFrom(new JceInputStream(os.toByteArray())));
	}
}
