/*
 * Carries one device's profile as a JCE struct whose eighteen fields map to tags 0 through 17:
 * identity strings, OS and brand, screen size, network type, phone number, capability flags and
 * screen dpi. writeTo emits the fields in tag order and readFrom reads them back in that same
 * order, so a field's tag must match in both methods. Both constructors route every value through
 * the setters. equals compares all eighteen fields with JceUtil.equals, and clone makes a shallow
 * field copy.
 */
package MileRio;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class UserInfo extends JceStruct {
	/**
	 * Returns the package-qualified struct name as a fixed literal, independent of the runtime
	 * class name.
	 */
	public String className() {
		return "MileRio.UserInfo";
	}

	//设备imei
	public String imei = "";
	public String getImei() {
	  return this.imei;
	}
	public void setImei(String imei) {
	  this.imei = imei;
	}


	//系统版本
	public String os = "";
	public String getOs() {
	  return this.os;
	}
	public void setOs(String os) {
	  this.os = os;
	}


	//品牌
	public String brand = "";
	public String getBrand() {
	  return this.brand;
	}
	public void setBrand(String brand) {
	  this.brand = brand;
	}


	//设备型号
	public String model = "";
	public String getModel() {
	  return this.model;
	}
	public void setModel(String model) {
	  this.model = model;
	}


	//屏幕的宽分辨率
	public short screen_x = 0;
	public short getScreen_x() {
	  return this.screen_x;
	}
	public void setScreen_x(short screen_x) {
	  this.screen_x = screen_x;
	}


	//屏幕高分辨率
	public short screen_y = 0;
	public short getScreen_y() {
	  return this.screen_y;
	}
	public void setScreen_y(short screen_y) {
	  this.screen_y = screen_y;
	}


	//网络类型
	public int net_type = 0;
	public int getNet_type() {
	  return this.net_type;
	}
	public void setNet_type(int net_type) {
	  this.net_type = net_type;
	}


	//手机号码
	public long phone_number = 0L;
	public long getPhone_number() {
	  return this.phone_number;
	}
	public void setPhone_number(long phone_number) {
	  this.phone_number = phone_number;
	}


	//sim卡的识别码
	public String imsi = "";
	public String getImsi() {
	  return this.imsi;
	}
	public void setImsi(String imsi) {
	  this.imsi = imsi;
	}


	//设备联网IP
	public String ip = "";
	public String getIp() {
	  return this.ip;
	}
	public void setIp(String ip) {
	  this.ip = ip;
	}


	//mac 地址
	public String mac = "";
	public String getMac() {
	  return this.mac;
	}
	public void setMac(String mac) {
	  this.mac = mac;
	}


	//手机的语言环境代码
	public String language = "";
	public String getLanguage() {
	  return this.language;
	}
	public void setLanguage(String language) {
	  this.language = language;
	}


	//设备MEID
	public String meid = "";
	public String getMeid() {
	  return this.meid;
	}
	public void setMeid(String meid) {
	  this.meid = meid;
	}


	//厂商
	public String manufacturer = "";
	public String getManufacturer() {
	  return this.manufacturer;
	}
	public void setManufacturer(String manufacturer) {
	  this.manufacturer = manufacturer;
	}


	//是否支持电话功能
	public byte tel_support = 0;
	public byte getTel_support() {
	  return this.tel_support;
	}
	public void setTel_support(byte tel_support) {
	  this.tel_support = tel_support;
	}


	//是否支持wifi功能
	public byte wifi_support = 0;
	public byte getWifi_support() {
	  return this.wifi_support;
	}
	public void setWifi_support(byte wifi_support) {
	  this.wifi_support = wifi_support;
	}


	//是否支持动态壁纸
	public byte lwp_support = 0;
	public byte getLwp_support() {
	  return this.lwp_support;
	}
	public void setLwp_support(byte lwp_support) {
	  this.lwp_support = lwp_support;
	}


	//设备的屏幕dpi
	public short dm = 160;
	public short getDm() {
	  return this.dm;
	}
	public void setDm(short dm) {
	  this.dm = dm;
	}

	/**
	 * Passes each field's initializer value back through its setter, so a new instance holds empty
	 * strings, zero numbers and flags, and dm 160.
	 */
	public UserInfo() {
		setImei(this.imei);
		setOs(this.os);
		setBrand(this.brand);
		setModel(this.model);
		setScreen_x(this.screen_x);
		setScreen_y(this.screen_y);
		setNet_type(this.net_type);
		setPhone_number(this.phone_number);
		setImsi(this.imsi);
		setIp(this.ip);
		setMac(this.mac);
		setLanguage(this.language);
		setMeid(this.meid);
		setManufacturer(this.manufacturer);
		setTel_support(this.tel_support);
		setWifi_support(this.wifi_support);
		setLwp_support(this.lwp_support);
		setDm(this.dm);
	}
	/**
	 * Assigns all eighteen fields from the arguments in tag order; strings are stored exactly as
	 * given, including null.
	 */
	public UserInfo(String imei, String os, String brand, String model, short screen_x, short screen_y, int net_type, long phone_number, String imsi, String ip, String mac, String language, String meid, String manufacturer, byte tel_support, byte wifi_support, byte lwp_support, short dm) {
		setImei(imei);
		setOs(os);
		setBrand(brand);
		setModel(model);
		setScreen_x(screen_x);
		setScreen_y(screen_y);
		setNet_type(net_type);
		setPhone_number(phone_number);
		setImsi(imsi);
		setIp(ip);
		setMac(mac);
		setLanguage(language);
		setMeid(meid);
		setManufacturer(manufacturer);
		setTel_support(tel_support);
		setWifi_support(wifi_support);
		setLwp_support(lwp_support);
		setDm(dm);
	}


	/**
	 * Returns true only when every field matches under JceUtil.equals, checked in tag order and
	 * stopping at the first mismatch.
	 */
	public boolean equals(Object o) {
		UserInfo t = (UserInfo) o;
		if (JceUtil.equals(this.imei, t.imei) &&
			 JceUtil.equals(this.os, t.os) &&
			 JceUtil.equals(this.brand, t.brand) &&
			 JceUtil.equals(this.model, t.model) &&
			 JceUtil.equals(this.screen_x, t.screen_x) &&
			 JceUtil.equals(this.screen_y, t.screen_y) &&
			 JceUtil.equals(this.net_type, t.net_type) &&
			 JceUtil.equals(this.phone_number, t.phone_number) &&
			 JceUtil.equals(this.imsi, t.imsi) &&
			 JceUtil.equals(this.ip, t.ip) &&
			 JceUtil.equals(this.mac, t.mac) &&
			 JceUtil.equals(this.language, t.language) &&
			 JceUtil.equals(this.meid, t.meid) &&
			 JceUtil.equals(this.manufacturer, t.manufacturer) &&
			 JceUtil.equals(this.tel_support, t.tel_support) &&
			 JceUtil.equals(this.wifi_support, t.wifi_support) &&
			 JceUtil.equals(this.lwp_support, t.lwp_support) &&
			 JceUtil.equals(this.dm, t.dm))
			return true;
		return false;
	}
	/**
	 * Object.clone copies field by field, so String fields are shared between copies; because
	 * String is immutable, a later setter call on one copy does not change the other.
	 */
	public Object clone() {
		Object o = null;
		try{
			o = super.clone();
		}catch(CloneNotSupportedException e) {
			// Reached only if cloning is refused; with assertions disabled the method then returns
			// null.
			assert false;
		}
		return o;
	}


	/**
	 * The tag numbers here are the wire contract with readFrom, so renumbering either side breaks
	 * decoding of data already written.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.imei, 0);
		_os.write(this.os, 1);
		_os.write(this.brand, 2);
		_os.write(this.model, 3);
		_os.write(this.screen_x, 4);
		_os.write(this.screen_y, 5);
		_os.write(this.net_type, 6);
		_os.write(this.phone_number, 7);
		// Tags 8 to 13 are skipped when null, and the stream stays readable because readFrom reads
		// those tags as optional.
		if (null != this.imsi) {
			_os.write(this.imsi, 8);
		}
		if (null != this.ip) {
			_os.write(this.ip, 9);
		}
		if (null != this.mac) {
			_os.write(this.mac, 10);
		}
		if (null != this.language) {
			_os.write(this.language, 11);
		}
		if (null != this.meid) {
			_os.write(this.meid, 12);
		}
		if (null != this.manufacturer) {
			_os.write(this.manufacturer, 13);
		}
		_os.write(this.tel_support, 14);
		_os.write(this.wifi_support, 15);
		_os.write(this.lwp_support, 16);
		_os.write(this.dm, 17);
	}

	static int cache_net_type;

	/**
	 * Tags 0 to 6 are read as required and 7 to 17 as optional; numeric reads pass the current
	 * field value as the fallback for a missing optional tag.
	 */
	public void readFrom(JceInputStream _is) {
		this.setImei(_is.readString(0, true));
		this.setOs(_is.readString(1, true));
		this.setBrand(_is.readString(2, true));
		this.setModel(_is.readString(3, true));
		// Example: a stream lacking tag 6 makes the required read fail, while a missing tag 15
		// leaves wifi_support as it was, which is 0 on a new instance.
		this.setScreen_x(_is.read(this.screen_x, 4, true));
		this.setScreen_y(_is.read(this.screen_y, 5, true));
		this.setNet_type(_is.read(this.net_type, 6, true));
		this.setPhone_number(_is.read(this.phone_number, 7, false));
		// readString takes no fallback argument, so unlike the numeric reads the previous field
		// value is not offered as a default for these optional strings.
		this.setImsi(_is.readString(8, false));
		this.setIp(_is.readString(9, false));
		this.setMac(_is.readString(10, false));
		this.setLanguage(_is.readString(11, false));
		this.setMeid(_is.readString(12, false));
		this.setManufacturer(_is.readString(13, false));
		this.setTel_support(_is.read(this.tel_support, 14, false));
		this.setWifi_support(_is.read(this.wifi_support, 15, false));
		this.setLwp_support(_is.read(this.lwp_support, 16, false));
		this.setDm(_is.read(this.dm, 17, false));
	}

	/**
	 * Appends a readable dump of every field, labelled by field name, to the builder at the given
	 * nesting level; this is separate from the binary form that writeTo produces.
	 */
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.imei, "imei");
		_ds.display(this.os, "os");
		_ds.display(this.brand, "brand");
		_ds.display(this.model, "model");
		_ds.display(this.screen_x, "screen_x");
		_ds.display(this.screen_y, "screen_y");
		_ds.display(this.net_type, "net_type");
		_ds.display(this.phone_number, "phone_number");
		_ds.display(this.imsi, "imsi");
		_ds.display(this.ip, "ip");
		_ds.display(this.mac, "mac");
		_ds.display(this.language, "language");
		_ds.display(this.meid, "meid");
		_ds.display(this.manufacturer, "manufacturer");
		_ds.display(this.tel_support, "tel_support");
		_ds.display(this.wifi_support, "wifi_support");
		_ds.display(this.lwp_support, "lwp_support");
		_ds.display(this.dm, "dm");
	}
}
