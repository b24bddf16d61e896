package app.crypto;

import net.lingala.zip4j.util.Zip4jUtil;

public final class ZipCryptoKeys {

	/**
	 * Reflected form of the CRC-32 polynomial, so the table built from it is the usual CRC-32
	 * lookup table.
	 */
	private static final int CRC_POLYNOMIAL = 0xEDB88320;

	public static final int[] CRC_TABLE = new int[256];

	static {
		for (int i = 0; i < 256; i++) {
			int crc = i;
			for (int j = 0; j < 8; j++) {

				// Check if LSB is set
				if ((crc & 1) == 1) {
					// LSB is 1, shift and XOR with polynomial
					crc = crc >>> 1;
					crc = crc ^ CRC_POLYNOMIAL;
				} else {
					// LSB is 0, just shift
					crc = crc >>> 1;
				}
			}
			CRC_TABLE[i] = crc;
		}
	}

	// Key array to hold the cipher keys
	public final int[] keys;


	/**
	 * Keys are reset first, so calling this again restarts the key stream instead of continuing
	 * it.
	 */
	public void setPassword(final char[] passwordChars) {
		// Initialize the keys to default values
		keys[0] = 0x12345678;
		keys[1] = 0x23456789;
		keys[2] = 0x34567890;

		// For each byte of the encoded password, update the keys
		byte[] passwordBytes = Zip4jUtil.convertCharArrayToByteArray(passwordChars, true);
		for (byte passwordByte : passwordBytes) {
			updateKeys((byte) (passwordByte & 0xff));
		}
	}

	// Constructor to initialize the keys
	public ZipCryptoKeys() {
		// Initialize key array
		this.keys = new int[3];
	}

	public void updateKeys(byte charAt) {
		keys[0] = (keys[0] >>> 8) ^ CRC_TABLE[((keys[0]) ^ charAt) & 0xff];
		keys[1] += keys[0] & 0xff;
		// The multiply wraps at 32 bits, which the key schedule relies on.
		keys[1] = keys[1] * 134775813 + 1;
		// The signed shift is harmless because only the low byte is kept.
		keys[2] = (keys[2] >>> 8) ^ CRC_TABLE[(keys[2] ^ (keys[1] >> 24)) & 0xff];
	}

	public byte decryptByte() {
		// Reads the keys without changing them; the byte cast keeps bits 8 to 15 of the product.
		int temp = keys[2] | 2;
		return (byte) ((temp * (temp ^ 1)) >>> 8);
	}
}
