/*
 * Decrypts a hex-encoded license key with AES and reports how many whole days remain until the
 * expiry date it carries. main reads the key from the first argument or the console and passes it
 * through Validate_Key, which uses hexStringToByteArray. It splits the plaintext on "-" into
 * fields and parses the fifth as dd/MM/yyyy. It prints the day count when positive, otherwise -1.
 */
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class validator {

	/**
	 * Each pair of hex characters becomes one byte, high digit first; for example "1F" gives
	 * 1*16+15 = 31.
	 */
	public static byte[] hexStringToByteArray(String s) {

		int len = s.length();
		byte[] data = new byte[len / 2];

		for (int i = 0; i < len; i += 2) {
			data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
					+ Character.digit(s.charAt(i + 1), 16));
		}

		return data;

	}

	public static String Validate_Key(String LicenseKey) {

		try {

			String aesKey = "PLACEHOLDER_KEY!";
			SecretKeySpec key = new SecretKeySpec(aesKey.getBytes(), "AES");
			Cipher cipher = Cipher.getInstance("AES");

			byte[] encryptedTextBytes = hexStringToByteArray(LicenseKey);

			cipher.init(Cipher.DECRYPT_MODE, key);

			return new String(cipher.doFinal(encryptedTextBytes));

		} catch (Exception ex) {

			// On any decryption failure the text returned has no "-", so the split yields one
			// field and reading field index 4 throws, which main's catch reports.
			return "Invalid Key";
		}

	}

	public static void main(String[] args) {

		String country = "";
		String CompanyName = "";
		String Validity = "";
		String CreationDate = "";
		String ExpireDate = "";

		String LicenseKey = "";
		if (args.length == 0) {
			System.out.print("Enter Valid License Key:");
			LicenseKey = System.console().readLine();
		} else
			LicenseKey = args[0];

		LicenseKey = Validate_Key(LicenseKey);

		String SplK[] = LicenseKey.split("-");

		Boolean DEBUG = false;

		try {

			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			// Formatting and reparsing drops the time of day, so Today is midnight. An expiry two
			// days later gives 172800000 / 86400000 = 2.
			Date Today = (Date) sdf.parse(sdf.format(new Date()));

			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
			Date Expires = (Date) sdf1.parse(SplK[4]);

			country = SplK[0];
			CompanyName = SplK[1];
			Validity = SplK[2];
			CreationDate = SplK[3];
			ExpireDate = SplK[4];

			long diff = Expires.getTime() - Today.getTime();
			int days = (int) (diff / (1000 * 60 * 60 * 24));

			if (DEBUG) {

				System.out.println("Country Code: " + country);
				System.out.println("Company Name: " + CompanyName);
				System.out.println("Validity: " + Validity);
				System.out.println("Creation Date: " + CreationDate);
				System.out.println("Expire Date: " + ExpireDate);
				System.out.println("Today :" + sdf.format(new Date()));
			}

			// A key expiring today gives 0 days and so prints -1.
			if (days > 0)
				System.out.println(days);

			else
				System.out.println("-1");

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
